<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>申请表进度</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/applicationForm.do?method=saveApplicationForm">
		<input type="hidden" name="state" value="${state}"> <input type="hidden" name="id" value="${applicationForm.id}">
		<input type="hidden" name="customersState" value="${updateToState}">
		<p>姓名：${applicationForm.appName} 手机：${applicationForm.appMobilephone} 进度：${applicationForm.customersState}，改为：${updateToState}</p>
		<c:if test="${updateToState == 5}"><p>签约时间：<input name="signingTime"> 合作年限：<input name="cooperationYear"> 机构名称：<input name="institutionName"></p></c:if>
		<c:if test="${updateToState == 6}"><p>无效原因：<input name="customersIneffective"> 说明：<input name="ineffectiveRemarks"></p></c:if>
		<input type="submit" value="保存">
		<a href="${pageContext.request.contextPath}/applicationForm.do?method=goBack&state=${state}">返回</a>
	</form>
</body>
</html>
