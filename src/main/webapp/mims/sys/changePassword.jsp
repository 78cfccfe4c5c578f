<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>修改密码</title>
</head>
<body>
	<p style="color:red"><c:out value="${msg}" /></p>
	<form method="post" action="${pageContext.request.contextPath}/changePassword.do?method=getChangePassword">
		<p>原密码 <input type="password" name="oldPwd" id="oldPwd" onblur="checkOld()"> <span id="oldMsg"></span></p>
		<p>新密码 <input type="password" name="newPwd"></p>
		<p><input type="submit" value="修改"></p>
	</form>
	<script type="text/javascript">
		function checkOld() {
			ajax(ctx + '/changePassword.do?method=queryOldPassWord', 'param=' + encodeURIComponent(document.getElementById('oldPwd').value), function (text) {
				var r = JSON.parse(text);
				document.getElementById('oldMsg').innerHTML = r.status == 'y' ? '' : escapeHtml(r.info);
			});
		}
	</script>
</body>
</html>
