<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>客户</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/customer.do?method=saveCustomer">
		<input type="hidden" name="toPage" value="customerList">
		<input type="hidden" name="orderSate" value="${customer.orderSate}">
		<%@ include file="customerFields.jspf"%>
		<c:if test="${manager == 1}">
			<p>经办人：<select name="operator" onchange="this.form.operatorName.value = this.options[this.selectedIndex].text">
				<option value="">--请选择--</option>
				<c:forEach items="${list}" var="u"><option value="${u.id}" ${u.id == customer.operator ? 'selected' : ''}>${u.userName}</option></c:forEach>
			</select><input type="hidden" name="operatorName" value="${customer.operatorName}"></p>
		</c:if>
		<c:if test="${view != '1'}"><input type="submit" value="保存"></c:if>
		<a href="${pageContext.request.contextPath}/customer.do?method=goBack">返回</a>
	</form>
	<script type="text/javascript">var trackUuid = '${customer.customerCode}';</script>
	<c:if test="${not empty customer.id}"><%@ include file="trackLogs.jspf"%></c:if>
</body>
</html>
