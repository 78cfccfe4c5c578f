<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>管理员</title>
</head>
<body>
	<h3>管理员</h3>
	<form method="post" action="${pageContext.request.contextPath}/zhiboUser.do?method=updateByManager">
		<input type="hidden" name="id" value="<c:out value="${zhiboUser.id}"/>">
		<p>用户名 <input name="customerName" id="customerName" value="<c:out value="${zhiboUser.customerName}"/>" onblur="checkName()"> <span id="nameInfo"></span></p>
		<p>手机 <input type="text" name="mobile" value="<c:out value="${zhiboUser.mobile}"/>"></p>
		<p>权限(0不推送 1回复 2分析师 3删除 4插入) <input type="text" name="authority" value="<c:out value="${zhiboUser.authority}"/>"></p>
		<p>等级 <input type="text" name="customerLevel" value="<c:out value="${zhiboUser.customerLevel}"/>"></p>
		<script type="text/javascript">
			function checkName() {
				ajax(ctx + '/zhiboUser.do?method=queryByManagerName', 'id=${zhiboUser.id}&param=' + encodeURIComponent(document.getElementById('customerName').value),
					function (text) { var r = JSON.parse(text); document.getElementById('nameInfo').innerHTML = r.status == 'y' ? '可用' : escapeHtml(r.info); });
			}
		</script>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
