<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>投资学堂编辑</title>
</head>
<body>
<h3>投资学堂编辑</h3>
<form method="post" action="${pageContext.request.contextPath}/investment.do?method=saveInvest">
<input type="hidden" name="id" value="${frontArticle.id}">
<input type="hidden" name="type" value="${attType}">
标题 <input name="title" value="${frontArticle.title}"><br>
内容 <textarea name="content" rows="10" cols="80">${frontArticle.content}</textarea><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/investment.do?method=goBack">返回</a>
</form>
</body>
</html>
