<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>部门管理</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		部门名 <input name="deptName"> <input type="submit" value="查询">
		<a href="${pageContext.request.contextPath}/department.do?method=insertDept&ishref=1">新增部门</a>
	</form>
	<table id="list" border="1"></table>
	<form id="users"><input type="hidden" name="deptId"></form>
	<table id="userList" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/department.do?method=queryDept', table: 'list', form: 'search',
			columns: [['id', '编号'], ['deptName', '部门'], ['remark', '说明']],
			actions: function (row) {
				return '<a href="' + ctx + '/department.do?method=updateDept&ishref=1&id=' + row.id + '">编辑</a> '
					+ '<a href="javascript:void(0)" onclick="showUsers(' + row.id + ')">人员</a> '
					+ '<a href="' + ctx + '/department.do?method=deleteDept&id=' + row.id + '" onclick="return confirm(\'删除该部门？\')">删除</a>';
			}});
		list.load(1);
		var users = new ListPage({url: ctx + '/department.do?method=queryUserPage', table: 'userList', form: 'users',
			columns: [['account', '账号'], ['userName', '姓名'], ['status', '状态(1启用)']]});
		function showUsers(deptId) {
			document.getElementById('users').deptId.value = deptId;
			users.load(1);
		}
	</script>
</body>
</html>
