<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>登录</title>
</head>
<body>
	<h2>后台管理系统</h2>
	<form id="loginForm" onsubmit="return login()">
		<p>账号：<input type="text" name="account" id="account"></p>
		<p>密码：<input type="password" name="password" id="password"></p>
		<p><input type="submit" value="登录"></p>
		<p id="message" style="color: red"></p>
	</form>
	<script type="text/javascript">
		function login() {
			ajax(ctx + '/login.do?method=login', formData('loginForm'), function (text) {
				if (text == 'OK') {
					location.href = ctx + '/main.jsp';
				} else {
					document.getElementById('message').innerHTML = escapeHtml(text);
				}
			});
			return false;
		}
	</script>
</body>
</html>
