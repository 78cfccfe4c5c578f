<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>导入成功</title>
</head>
<body>
	<p>上传文件成功，导入文件成功！</p>
	<a href="javascript:history.go(-2)">返回</a>
</body>
</html>
