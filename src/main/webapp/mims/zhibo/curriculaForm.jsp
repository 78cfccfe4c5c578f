<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<%@ taglib prefix="mimsadv" uri="http://www.hs.com/mims/adv-tags"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>直播课程</title>
</head>
<body>
	<h3>直播课程</h3>
	<form method="post" action="${pageContext.request.contextPath}/zhiboCurricula.do?method=save">
		<input type="hidden" name="id" value="<c:out value="${zhiboCurricula.id}"/>">
		<p>课程名称 <input type="text" name="courseName" value="<c:out value="${zhiboCurricula.courseName}"/>"></p>
		<p>上课时间 <input type="text" name="courseTime" value="<c:out value="${zhiboCurricula.courseTime}"/>"></p>
		<p>分析师 <select name="analystId"><mimsadv:analyst value="${zhiboCurricula.analystId}"/></select></p>
		<p>排序 <input type="text" name="orderid" value="<c:out value="${zhiboCurricula.orderid}"/>"></p>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
