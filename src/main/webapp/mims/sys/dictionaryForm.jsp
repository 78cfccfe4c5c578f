<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>数据字典</title>
</head>
<body>
	<form method="post" action="${pageContext.request.contextPath}/dictionary.do?method=${empty update ? 'insertDatadict' : 'updateDatadict'}">
		<input type="hidden" name="id" value="${datadict.id}">
		<c:if test="${empty update}"><input type="hidden" name="deptId" value="${sessionScope.User_Session.sysUser.deptId}"></c:if>
		<input type="hidden" name="parantId" value="${empty datadict ? (empty param.parantId ? 0 : param.parantId) : datadict.parantId}">
		<p>名称 <input name="name" value="<c:out value='${datadict.name}'/>"></p>
		<p>值 <input name="path" value="<c:out value='${datadict.path}'/>"></p>
		<p>备注 <input name="note" value="<c:out value='${datadict.note}'/>"></p>
		<p><input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/mims/sys/dictionaryList.jsp">返回</a></p>
	</form>
</body>
</html>
