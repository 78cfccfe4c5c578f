<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
</head>
<body style="margin: 0">
	<iframe name="content" src="<%=request.getContextPath()%>/<%=org.apache.commons.lang.StringEscapeUtils.escapeHtml((String) request.getAttribute("navigateUrl"))%>"
		style="width: 100%; height: 600px; border: 0"></iframe>
</body>
</html>
