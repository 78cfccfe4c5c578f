<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ page import="com.hs.dolphin.web.support.UserSession"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>错误</title>
</head>
<body>
	<h3>操作失败</h3>
	<p id="message"><%=org.apache.commons.lang.StringEscapeUtils.escapeHtml(UserSession.getInstance(request).getErrorMessage())%></p>
	<p><a href="<%=request.getContextPath()%>/main.jsp" target="_top">返回首页</a></p>
</body>
</html>
