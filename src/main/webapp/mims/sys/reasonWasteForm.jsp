<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>原因字典</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/reasonWaste.do?method=${empty update ? 'insertDatadict' : 'updateDatadict'}">
		<input type="hidden" name="wasteId" value="${datadict.wasteId}">
		<input type="hidden" name="parentId" value="${datadict.parentId}">
		<input type="hidden" name="treeLevel" value="${datadict.treeLevel}">
		<input type="hidden" name="currentPage" value="${empty page ? 1 : page.currentPage}">
		<p>名称 <input name="wasteName" value="<c:out value='${datadict.wasteName}'/>"></p>
		<p>类型 <input name="wasteType" value="<c:out value='${datadict.wasteType}'/>"></p>
		<p>备注 <input name="note" value="<c:out value='${datadict.note}'/>"></p>
		<p><input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/reasonWaste.do?method=queryPageReasonWasteByTreeLevel&node=${datadict.parentId}">返回</a></p>
	</form>
</body>
</html>
