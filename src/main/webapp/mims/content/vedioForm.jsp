<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>视频上传</title>
</head>
<body>
<h3>视频上传</h3>
<form method="post" action="${pageContext.request.contextPath}/${param.path}.do?method=saveVedio&amp;id=${vedio.id}" enctype="multipart/form-data">
标题 <input name="title" value="${vedio.title}"><br>
说明 <input name="alt" value="${vedio.alt}"><br>
日期 <input name="datestr" value="${vedio.datestr}"><br>
来源 <input name="source" value="${vedio.source}"><br>
点赞数 <input name="praiseNum" value="${empty vedio.praiseNum ? 0 : vedio.praiseNum}"><br>
视频 <input type="file" name="vedio"><br>
图片 <input type="file" name="img"><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/mims/content/vedioList.jsp?path=${param.path}">返回</a>
</form>
</body>
</html>
