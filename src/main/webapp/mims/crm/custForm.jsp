<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>订单</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/customer.do?method=saveCustomerForWeb">
		<input type="hidden" name="state" value="${state}"> <input type="hidden" name="type" value="${type}">
		<%@ include file="customerFields.jspf"%>
		<c:if test="${view != '1'}"><input type="submit" value="保存"></c:if>
		<a href="${pageContext.request.contextPath}/customer.do?method=goBackWeb&state=${state}&type=${type}">返回</a>
	</form>
	<script type="text/javascript">var trackUuid = '${customer.customerCode}';</script>
	<c:if test="${not empty customer.id}">
		<%@ include file="trackLogs.jspf"%>
		<h3>表单提交记录</h3>
		<table border="1"><tr><th>提交时间</th><th>操作人</th></tr>
			<c:forEach items="${logIngoldList}" var="log"><tr><td>${log.trackTime}</td><td>${log.operator}</td></tr></c:forEach>
		</table>
	</c:if>
</body>
</html>
