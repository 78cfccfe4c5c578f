<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>导入结果</title>
</head>
<body>
	<p>导入完成。</p>
	<c:if test="${not empty msg}"><p>以下手机号码已存在，未导入：<br>${msg}</p></c:if>
	<a href="customerList.jsp">返回客户列表</a>
</body>
</html>
