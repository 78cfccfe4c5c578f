<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>工资表上传</title>
</head>
<body>
	<h3>工资表上传</h3>
	<form method="post" action="${pageContext.request.contextPath}/payrollsData.do?method=save" enctype="multipart/form-data">
		<input type="hidden" name="id" value="<c:out value="${earnCase.id}"/>">
		<p>标题 <input type="text" name="title" value="<c:out value="${earnCase.title}"/>"></p>
		<p>文件(PDF) <c:out value="${earnCase.imgpath}"/> <input type="file" name="file"></p>
		<input type="hidden" name="type" value="4">
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
