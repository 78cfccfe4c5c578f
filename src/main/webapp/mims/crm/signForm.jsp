<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>签约</title>
</head>
<body>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/custom.do?method=saveSign">
		<input type="hidden" name="id" value="${frontArticle.id}"> <input type="hidden" name="type" value="3">
		<p>图片：${frontArticle.picPath} <input type="file" name="pic"></p>
		<input type="submit" value="保存"> <a href="signList.jsp">返回</a>
	</form>
</body>
</html>
