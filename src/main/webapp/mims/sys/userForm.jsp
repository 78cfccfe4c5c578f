<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>用户</title>
</head>
<body>
	<c:set var="u" value="${sysUser}" />
	<form id="form" method="post" action="${pageContext.request.contextPath}/user.do?method=${empty u ? 'insert' : 'update'}">
		<input type="hidden" name="id" value="${u.id}">
		<p>账号 <c:choose><c:when test="${empty u}"><input name="account" id="account" onblur="checkAccount()"> <span id="accountMsg"></span></c:when>
			<c:otherwise><c:out value="${u.account}" /></c:otherwise></c:choose></p>
		<p>姓名 <input name="userName" value="<c:out value='${u.userName}'/>"></p>
		<p>部门 <select name="deptId" id="deptId"></select></p>
		<p>主管 <select name="isManager"><option value="6">否</option><option value="1" ${u.isManager == 1 ? 'selected' : ''}>是</option></select></p>
		<p><input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/mims/sys/userList.jsp">返回</a> (新用户的初始密码为 00000000)</p>
	</form>
	<script type="text/javascript">
		ajax(ctx + '/department.do?method=queryDept', 'limit=1000', function (text) {
			var rows = JSON.parse(text).data, html = '';
			for (var i = 0; i < rows.length; i++) {
				html += '<option value="' + rows[i].id + '"' + (rows[i].id == '${u.deptId}' ? ' selected' : '') + '>' + escapeHtml(rows[i].deptName) + '</option>';
			}
			document.getElementById('deptId').innerHTML = html;
		});
		function checkAccount() {
			ajax(ctx + '/user.do?method=queryUserName', 'account=' + encodeURIComponent(document.getElementById('account').value), function (text) {
				document.getElementById('accountMsg').innerHTML = JSON.parse(text).success ? '' : '账号已存在';
			});
		}
	</script>
</body>
</html>
