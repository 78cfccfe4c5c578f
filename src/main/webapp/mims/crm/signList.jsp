<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>签约</title>
</head>
<body>
	<%-- 签约文章（type 3，带图片）：saveSign 的 sign、viewFocusPicList 都到这里 --%>
	<form id="search"><input type="hidden" name="type" value="3"></form>
	<p><a href="${pageContext.request.contextPath}/custom.do?method=getSign&type=3">新增</a></p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/custom.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['picPath', '图片'], ['createUser', '创建人'], ['createDate', '创建时间']],
			actions: function (r) {
				return '<a href="' + ctx + '/custom.do?method=getSign&type=3&id=' + r.id + '">编辑</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
