<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>资源配置</title>
</head>
<body>
	<p><input type="button" value="重新载入资源配置" onclick="reload()"> <span id="msg"></span></p>
	<p>当前用户的菜单：</p>
	<div id="tree"></div>
	<script type="text/javascript">
		function render(nodes) {
			var html = '<ul>';
			for (var i = 0; i < nodes.length; i++) {
				html += '<li>' + escapeHtml(nodes[i].text) + (nodes[i].url ? ' (' + escapeHtml(nodes[i].url) + ')' : '')
					+ (nodes[i].children ? render(nodes[i].children) : '') + '</li>';
			}
			return html + '</ul>';
		}
		function showTree() {
			ajax(ctx + '/treeTest.do?method=get', '', function (text) {
				document.getElementById('tree').innerHTML = render(JSON.parse(text));
			});
		}
		function reload() {
			ajax(ctx + '/resource.do?method=initResourceConfig', '', function () {
				document.getElementById('msg').innerHTML = '已重新载入';
				showTree();
			});
		}
		showTree();
	</script>
</body>
</html>
