<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>用户管理</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		姓名 <input name="userName"> 账号 <input name="account">
		<input type="submit" value="查询"> <a href="${pageContext.request.contextPath}/user.do?method=insert&ishref=1">新增用户</a>
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/user.do?method=queryUserPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['account', '账号'], ['userName', '姓名'], ['deptName', '部门'], ['status', '状态(1启用)']],
			actions: function (row) {
				return '<a href="' + ctx + '/user.do?method=update&ishref=1&id=' + row.id + '">编辑</a> '
					+ '<a href="' + ctx + '/role.do?method=queryRoleAssignPaged&limit=100&userId=' + row.id + '">分配角色</a> '
					+ '<a href="javascript:void(0)" onclick="initPassword(' + row.id + ')">重置密码</a> '
					+ '<a href="' + ctx + '/user.do?method=delete&id=' + row.id + '" onclick="return confirm(\'停用该用户？\')">停用</a>';
			}});
		list.load(1);
		function initPassword(id) {
			ajax(ctx + '/user.do?method=initPassword', 'userId=' + id, function () { alert('密码已重置为 00000000'); });
		}
	</script>
</body>
</html>
