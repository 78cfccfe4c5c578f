<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>分配角色</title>
</head>
<body>
	<p>为用户 <b><c:out value="${user.userName}" /></b> 分配角色</p>
	<form method="post" action="${pageContext.request.contextPath}/role.do?method=userRoleAssign" onsubmit="return collect(this)">
		<input type="hidden" name="userId" value="${user.id}"> <input type="hidden" name="roleId">
		<table border="1">
			<tr><th></th><th>角色</th><th>说明</th></tr>
			<c:forEach var="role" items="${roleList}">
				<tr><td><input type="checkbox" class="role" value="${role.id}" ${role.userAssined == '1' ? 'checked' : ''}></td>
					<td><c:out value="${role.roleName}" /></td><td><c:out value="${role.remark}" /></td></tr>
			</c:forEach>
		</table>
		<input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/mims/sys/userList.jsp">返回</a>
	</form>
	<script type="text/javascript">
		function collect(form) {
			var ids = [], boxes = document.querySelectorAll('input.role');
			for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) ids.push(boxes[i].value);
			if (ids.length == 0) { alert('请至少选择一个角色'); return false; }
			form.roleId.value = ids.join(',');
			return true;
		}
	</script>
</body>
</html>
