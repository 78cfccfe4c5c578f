<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>个人申请</title>
</head>
<body>
	<c:set var="p" value="${applicationPersonal}" />
	<form method="post" action="${pageContext.request.contextPath}/applicationPersonal.do?method=saveApplicationPersonal">
		<input type="hidden" name="id" value="${p.id}">
		<p>姓名：<input name="personName" value="${p.personName}"> 手机：<input name="personMobliePhone" value="${p.personMobliePhone}"></p>
		<p>邮箱：<input name="personEmail" value="${p.personEmail}"> 类型：<input name="personType" value="${p.personType}"></p>
		<p>密码：<input type="password" name="personPassword"></p>
		<input type="submit" value="保存"> <a href="appPersonalList.jsp">返回</a>
	</form>
</body>
</html>
