<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>大事记</title>
</head>
<body>
<h3>大事记</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="goToPage" name="goToPage" value="rectMemorabiliaList">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/yr.do?method=getMemorabilia">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
var list = new ListPage({url: ctx + '/yr.do?method=queryMemorabiliaPage', table: 'list', form: 'search',
	columns: [['alt', '日期'], ['title', '标题'], ['createUser', '创建人']],
	actions: function (r) {
		return '<a href="' + ctx + '/yr.do?method=getMemorabilia&id=' + r.id + '">编辑</a>' + ' ' + '<a href="' + ctx + '/yr.do?method=saveMemorabiliaPublish&id=' + r.id + '&isPublish=' + r.isPublish + '">' + (r.isPublish == 2 ? '未发布' : '已发布') + '</a>' + ' ' + '<a href="' + ctx + '/yr.do?method=deleteMemorabilia&id=' + r.id + '" onclick="return confirm(\'确定删除?\')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
