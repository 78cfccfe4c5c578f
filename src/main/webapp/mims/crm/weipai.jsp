<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>改派</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/customer.do?method=changeCustomer">
		<input type="hidden" name="ids" value="${ids}">
		<input type="hidden" name="toPage" value="customerList">
		<p>订单：${ids}</p>
		<p>改派给顾问：<select name="operator" onchange="this.form.operatorName.value = this.options[this.selectedIndex].text">
			<option value="">--请选择--</option>
			<c:forEach items="${list}" var="u"><option value="${u.id}">${u.userName}</option></c:forEach>
		</select><input type="hidden" name="operatorName"></p>
		<input type="submit" value="改派"> <a href="${pageContext.request.contextPath}/customer.do?method=goBack">返回</a>
	</form>
</body>
</html>
