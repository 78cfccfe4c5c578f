<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>角色</title>
</head>
<body>
	<form id="form" method="post" onsubmit="return collect(this)">
		<input type="hidden" name="id"> <input type="hidden" name="roleIds">
		<p>角色名 <input name="roleName"></p>
		<p>状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select></p>
		<p>说明 <input name="remark"></p>
		<p>资源</p>
		<div id="tree"></div>
		<p><input type="submit" value="保存"> <a href="${pageContext.request.contextPath}/mims/sys/roleList.jsp">返回</a></p>
	</form>
	<script type="text/javascript">
		var role = ${role};
		var form = document.getElementById('form');
		form.action = ctx + '/role.do?method=' + (role.id ? 'updateRole' : 'insertRole');
		for (var key in role) if (form[key] && key != 'roleIds') form[key].value = role[key];
		function render(nodes) {
			var html = '<ul>';
			for (var i = 0; i < nodes.length; i++) {
				var n = nodes[i];
				html += '<li><label><input type="checkbox" class="res" value="' + n.id + '"' + (n.checked ? ' checked' : '') + '> '
					+ escapeHtml(n.text) + '</label>' + (n.children ? render(n.children) : '') + '</li>';
			}
			return html + '</ul>';
		}
		ajax(ctx + '/role.do?method=getRoleResourceAssignTree', 'roleId=' + (role.id || ''), function (text) {
			document.getElementById('tree').innerHTML = render(JSON.parse(text));
		});
		function collect(form) {
			var ids = [], boxes = document.querySelectorAll('input.res');
			for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) ids.push(boxes[i].value);
			form.roleIds.value = ids.join(',');
			return true;
		}
	</script>
</body>
</html>
