<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>客户服务</title>
</head>
<body>
	<%-- 公告(1)、问题(2)、测评(4)、微站FAQ(5)、学习(8) 共用：notice、question、rtest、weizhanFAQ、study 都到这里，type 取自请求 --%>
	<form id="search" onsubmit="list.load(1); return false">
		<input type="hidden" name="type" value="${param.type}"> <input type="hidden" name="goToPage" value="${param.goToPage}">
	</form>
	<p><a href="${pageContext.request.contextPath}/custom.do?method=getCustom&type=${param.type}">新增</a></p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/custom.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['title', '标题'], ['createUser', '创建人'], ['createDate', '创建时间'], ['isPublish', '发布(2)']],
			actions: function (r) {
				var u = ctx + '/custom.do?id=' + r.id + '&type=' + r.type;
				return '<a href="' + u + '&method=getCustom">编辑</a>'
					+ ' <a href="' + u + '&method=savePublish&isPublish=' + r.isPublish + '">' + (r.isPublish == 2 ? '取消发布' : '发布') + '</a>'
					+ ' <a href="' + u + '&method=deleteCustom" onclick="return confirm(\'删除？\')">删除</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
