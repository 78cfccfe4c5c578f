<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>视频播放</title>
</head>
<body>
<h3>${vedio.title}${vedioDaily.title}</h3>
<p>${vedio.alt}${vedioDaily.alt}</p>
<p>视频：/opt/vedio/${vedio.path}${vedioDaily.vedioPath}</p>
<p>图片：/opt/vedio/${vedio.imgPath}${vedioDaily.imgPath}</p>
</body>
</html>
