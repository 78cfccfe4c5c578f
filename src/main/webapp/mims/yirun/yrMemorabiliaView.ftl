<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>大事记</title>
</head>
<body>
<h1>大事记</h1>
<#list data as article>
<div>
<h3>${article.alt!} ${article.title!}</h3>
<div>${article.content!}</div>
</div>
</#list>
<p><a href="${rootPath}">首页</a></p>
</body>
</html>
