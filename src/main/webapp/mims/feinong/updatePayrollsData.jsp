<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>工资数据</title>
</head>
<body>
	<h3>工资数据</h3>
	<form method="post" action="${pageContext.request.contextPath}/payrollsData.do?method=insert">
		<input type="hidden" name="id" value="<c:out value="${payrollsData.id}"/>">
		<p>标题 <input type="text" name="title" value="<c:out value="${payrollsData.title}"/>"></p>
		<p>月份(yyyy-MM) <input type="text" name="payMonth" value="<c:out value="${payrollsData.payMonth}"/>"></p>
		<p>备注 <input type="text" name="remark" value="<c:out value="${payrollsData.remark}"/>"></p>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
