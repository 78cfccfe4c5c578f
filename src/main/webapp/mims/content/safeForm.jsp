<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>安全保障</title>
</head>
<body>
<h3>安全保障</h3>
<form method="post" action="${pageContext.request.contextPath}/investment.do?method=saveSafe">
<input type="hidden" name="id" value="${frontArticle.id}">
标题 <input name="title" value="${frontArticle.title}"><br>
内容 <textarea name="content" rows="10" cols="80">${frontArticle.content}</textarea><br>
<input type="submit" value="保存">
</form>
</body>
</html>
