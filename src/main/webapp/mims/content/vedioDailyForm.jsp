<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>每日视频上传</title>
</head>
<body>
<h3>每日视频上传</h3>
<form method="post" action="${pageContext.request.contextPath}/vedioDaily.do?method=saveVedio" enctype="multipart/form-data">
标题 <input name="title" value=""><br>
说明 <input name="alt" value=""><br>
日期(yyyy-MM-dd) <input name="datestr" value=""><br>
来源 <input name="source" value=""><br>
点赞数 <input name="praiseNum" value="0"><br>
视频 <input type="file" name="vedio"><br>
图片 <input type="file" name="img"><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/mims/content/vedioDailyList.jsp">返回</a>
</form>
</body>
</html>
