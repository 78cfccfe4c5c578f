<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>部门</title>
</head>
<body>
	<form id="form" method="post" onsubmit="return ok">
		<input type="hidden" name="id">
		<p>部门名 <input name="deptName" onblur="checkName(this.value)"> <span id="nameMsg"></span></p>
		<p>说明 <input name="remark"></p>
		<p><input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/mims/sys/deptList.jsp">返回</a></p>
	</form>
	<script type="text/javascript">
		var dept = ${dept}, ok = true;
		var form = document.getElementById('form');
		form.action = ctx + '/department.do?method=' + (dept.id ? 'updateDept' : 'insertDept');
		for (var key in dept) if (form[key]) form[key].value = dept[key];
		function checkName(name) {
			if (name == dept.deptName) { ok = true; return; }
			ajax(ctx + '/department.do?method=queryDepartmentName', 'deptName=' + encodeURIComponent(name), function (text) {
				ok = JSON.parse(text).success;
				document.getElementById('nameMsg').innerHTML = ok ? '' : '部门名为空或已存在';
			});
		}
	</script>
</body>
</html>
