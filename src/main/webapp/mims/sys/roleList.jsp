<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>角色管理</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		角色名 <input name="roleName"> <input type="submit" value="查询">
		<a href="${pageContext.request.contextPath}/role.do?method=insertRole&ishref=1">新增角色</a>
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/role.do?method=queryPaged', table: 'list', form: 'search',
			columns: [['id', '编号'], ['roleName', '角色'], ['status', '状态(1启用)'], ['remark', '说明']],
			actions: function (row) {
				return '<a href="' + ctx + '/role.do?method=updateRole&ishref=1&id=' + row.id + '">编辑</a> '
					+ '<a href="' + ctx + '/role.do?method=deleteRole&id=' + row.id + '" onclick="return confirm(\'删除该角色？\')">删除</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
