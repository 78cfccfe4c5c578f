<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>分析师</title>
</head>
<body>
	<h3>分析师</h3>
	<form method="post" action="${pageContext.request.contextPath}/zhiboUser.do?method=updateZhiboUser" enctype="multipart/form-data">
		<input type="hidden" name="id" value="<c:out value="${zhiboUser.id}"/>">
		<p>用户名 <input type="text" name="customerName" value="<c:out value="${zhiboUser.customerName}"/>"></p>
		<p>手机 <input type="text" name="mobile" value="<c:out value="${zhiboUser.mobile}"/>"></p>
		<p>头像 <c:if test="${not empty zhiboUser.imgPath}"><img src="<c:out value="${zhiboUser.imgPath}"/>" height="60"></c:if> <input type="file" name="imgPath"></p>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
