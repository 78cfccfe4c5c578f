<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>关于我们</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/custom.do?method=saveTouch">
		<input type="hidden" name="id" value="${frontArticle.id}"> <input type="hidden" name="type" value="${frontArticle.type}">
		<p>编号：${frontArticle.id} 创建人：${frontArticle.createUser} 创建时间：${frontArticle.createDate}</p>
		标题 <input name="title" value="${frontArticle.title}"><br>
		内容 <textarea name="content" rows="10" cols="80">${frontArticle.content}</textarea><br>
		<input type="submit" value="保存">
	</form>
</body>
</html>
