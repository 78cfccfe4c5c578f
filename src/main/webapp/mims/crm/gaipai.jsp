<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>派单</title>
</head>
<body>
	<form id="f" onsubmit="return send()">
		<input type="hidden" name="ids" value="${ids}">
		<p>订单：${ids}</p>
		<p>派单给：<select name="operator"><c:forEach items="${list}" var="u"><option value="${u.id}">${u.userName}</option></c:forEach></select></p>
		<p><input type="checkbox" name="type" value="1" checked>派给顾问 <input type="checkbox" name="toGw" value="1">直接归属顾问</p>
		<input type="submit" value="派单"> <a href="javascript:history.back()">返回</a>
	</form>
	<script type="text/javascript">
		function send() {
			ajax(ctx + '/customer.do?method=updateToAccept', formData('f'), function (text) { alert(JSON.parse(text).result); history.back(); });
			return false;
		}
	</script>
</body>
</html>
