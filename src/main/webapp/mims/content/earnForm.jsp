<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>每日播报编辑</title>
</head>
<body>
<h3>每日播报编辑</h3>
<form method="post" action="${pageContext.request.contextPath}/earn.do?method=saveEarnDailyticker">
<input type="hidden" name="id" value="${earnDailyticker.id}">
日期(yyyy-MM-dd) <input name="time" value=""><br>
内容 <textarea name="content" rows="10" cols="80">${earnDailyticker.content}</textarea><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/earn.do?method=goBack">返回</a>
</form>
</body>
</html>
