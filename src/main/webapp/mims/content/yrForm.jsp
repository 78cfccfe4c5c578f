<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>公司简介</title>
</head>
<body>
<h3>公司简介</h3>
<p>${requestMSG}</p>
<form method="post" action="${pageContext.request.contextPath}/yr.do?method=saveYr">
<input type="hidden" name="id" value="${frontArticle.id}">
标题 <input name="title" value="${frontArticle.title}"><br>
内容 <textarea name="content" rows="10" cols="80">${frontArticle.content}</textarea><br>
<input type="submit" value="保存">
</form>
</body>
</html>
