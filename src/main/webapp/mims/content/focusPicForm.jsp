<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>图片编辑</title>
</head>
<body>
<h3>图片编辑</h3>
<p>${focusPic.picPath}</p>
<form method="post" action="${pageContext.request.contextPath}/focusPic.do?method=${param.save}" enctype="multipart/form-data">
<input type="hidden" name="id" value="${focusPic.id}">
<input type="hidden" name="publisher" value="${empty focusPic.publisher ? 1 : focusPic.publisher}">
名称 <input name="picName" value="${focusPic.picName}"><br>
链接 <input name="urlPath" value="${focusPic.urlPath}"><br>
说明 <input name="alt" value="${focusPic.alt}"><br>
位置(1 焦点图 3 加盟 4 开户) <input name="showAddress" value="${focusPic.showAddress}"><br>
图片 <input type="file" name="pic"><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/focusPic.do?method=goBack">返回</a>
</form>
</body>
</html>
