<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>案例编辑</title>
</head>
<body>
<h3>案例编辑</h3>
<p>${earnCase.imgpath}</p>
<form method="post" action="${pageContext.request.contextPath}/earnCase.do?method=save" enctype="multipart/form-data">
<input type="hidden" name="id" value="${earnCase.id}">
<input type="hidden" name="type" value="${type}">
标题 <input name="title" value="${earnCase.title}"><br>
排序 <input name="orders" value="${earnCase.orders}"><br>
内容 <textarea name="context" rows="10" cols="80">${earnCase.context}</textarea><br>
图片 <input type="file" name="pic"><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/earnCase.do?method=goBack&type=${type}">返回</a>
</form>
</body>
</html>
