<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>导入客户</title>
</head>
<body>
	<p>Excel（.xls）第一行为标题，各列依次为：手机、备注、省、市。</p>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/customer.do?method=saveCustomerExcel">
		<input type="file" name="file"> <input type="submit" value="导入">
	</form>
</body>
</html>
