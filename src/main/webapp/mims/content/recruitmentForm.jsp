<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>招聘编辑</title>
</head>
<body>
<h3>招聘编辑</h3>
<form method="post" action="${pageContext.request.contextPath}/yr.do?method=saveRecruitment">
<input type="hidden" name="id" value="${frontArticle.id}">
职位 <input name="title" value="${frontArticle.title}"><br>
内容 <textarea name="content" rows="10" cols="80">${frontArticle.content}</textarea><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/mims/content/recruitmentList.jsp">返回</a>
</form>
</body>
</html>
