<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>实盘账户</title>
</head>
<body>
	<h3>实盘账户</h3>
	<form method="post" action="${pageContext.request.contextPath}/zhiboUser.do?method=updateShipanAccount">
		<input type="hidden" name="id" value="<c:out value="${zhiboUser.id}"/>">
		<p>用户名 <c:out value="${zhiboUser.customerName}"/></p>
		<p>实盘交易账户 <input type="text" name="shipanAccount" value="<c:out value="${zhiboUser.shipanAccount}"/>"></p>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
