<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>大事记页面</title>
</head>
<body>
<p>大事记页面已生成：<a href="<%=request.getContextPath()%>/main.html" target="_blank">main.html</a></p>
</body>
</html>
