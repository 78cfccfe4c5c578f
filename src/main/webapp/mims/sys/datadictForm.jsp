<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>地区字典</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/datadict.do?method=${empty update ? 'insertDatadict' : 'updateDatadict'}">
		<input type="hidden" name="id" value="${datadict.id}">
		<input type="hidden" name="parentId" value="${datadict.parentId}"> <input type="hidden" name="node" value="${datadict.parentId}">
		<p>上级 <c:out value="${datadict.parentName}" /></p>
		<p>名称 <input name="name" value="<c:out value='${datadict.name}'/>"></p>
		<p>别名 <input name="aliasName" value="<c:out value='${datadict.aliasName}'/>"></p>
		<p>热键 <input name="hotkeyCode" value="<c:out value='${datadict.hotkeyCode}'/>"></p>
		<p>备注 <input name="remark" value="<c:out value='${datadict.remark}'/>"></p>
		<p><input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/datadict.do?method=queryDatadictPage&node=${datadict.parentId}">返回</a></p>
	</form>
</body>
</html>
