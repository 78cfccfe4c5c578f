<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>每日视频编辑</title>
</head>
<body>
<h3>每日视频编辑</h3>
<form method="post" action="${pageContext.request.contextPath}/vedioDaily.do?method=updateVedio">
<input type="hidden" name="id" value="${vedioDaily.id}">
标题 <input name="title" value="${vedioDaily.title}"><br>
说明 <input name="alt" value="${vedioDaily.alt}"><br>
日期(yyyy-MM-dd) <input name="datedstr" value="${vedioDaily.datedstr}"><br>
来源 <input name="source" value="${vedioDaily.source}"><br>
点赞数 <input name="praiseNum" value="${vedioDaily.praiseNum}"><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/mims/content/vedioDailyList.jsp">返回</a>
</form>
</body>
</html>
