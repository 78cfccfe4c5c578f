<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>原因字典</title>
</head>
<body>
	<% if (request.getAttribute("page") == null) { response.sendRedirect(request.getContextPath() + "/reasonWaste.do?method=queryPageReasonWasteByTreeLevel"); return; } %>
	<c:set var="ctx" value="${pageContext.request.contextPath}" />
	<c:set var="node" value="${empty parReasonWaste ? 0 : parReasonWaste.wasteId}" />
	<div style="float:left; width:220px">
		<a href="${ctx}/reasonWaste.do?method=queryPageReasonWasteByTreeLevel">原因字典</a>
		<div id="tree"></div>
	</div>
	<div style="margin-left:240px">
		<p>上级：<c:out value="${parReasonWaste.wasteName}" />
			<a href="${ctx}/reasonWaste.do?method=insertDatadict&ishref=1&parentId=${node}">新增下级</a></p>
		<table border="1">
			<tr><th>编号</th><th>名称</th><th>类型</th><th>层级</th><th>备注</th><th>操作</th></tr>
			<c:forEach var="d" items="${datadictList}">
				<tr><td>${d.wasteId}</td><td><c:out value="${d.wasteName}" /></td><td><c:out value="${d.wasteType}" /></td><td>${d.treeLevel}</td><td><c:out value="${d.note}" /></td>
					<td><a href="${ctx}/reasonWaste.do?method=queryPageReasonWasteByTreeLevel&node=${d.wasteId}">下级</a>
						<a href="${ctx}/reasonWaste.do?method=updateDatadict&ishref=1&wasteId=${d.wasteId}&currentPage=${page.currentPage}">编辑</a>
						<a href="${ctx}/reasonWaste.do?method=deleteDatadict&wasteId=${d.wasteId}&node=${node}" onclick="return confirm('删除？')">删除</a></td></tr>
			</c:forEach>
			<tr><td colspan="6">共 ${page.totalCount} 条 第 ${page.currentPage}/${page.totalPageCount} 页
				<c:if test="${page.currentPage > 1}"><a href="${ctx}/reasonWaste.do?method=queryPageReasonWasteByTreeLevel&node=${node}&currentPage=${page.currentPage - 1}">上一页</a></c:if>
				<c:if test="${page.currentPage < page.totalPageCount}"><a href="${ctx}/reasonWaste.do?method=queryPageReasonWasteByTreeLevel&node=${node}&currentPage=${page.currentPage + 1}">下一页</a></c:if></td></tr>
		</table>
		<p>同级原因：<select id="combo"></select></p>
	</div>
	<script type="text/javascript">
		ajax(ctx + '/reasonWaste.do?method=getReasonwasteTreeJsonByParentId', 'node=0', function (text) {
			var nodes = JSON.parse(text)[0], html = '<ul>';
			for (var i = 0; i < nodes.length; i++) html += '<li><a href="' + ctx + '/reasonWaste.do?method=queryPageReasonWasteByTreeLevel&node=' + nodes[i].wasteId + '">' + escapeHtml(nodes[i].wasteName) + '</a></li>';
			document.getElementById('tree').innerHTML = html + '</ul>';
		});
		ajax(ctx + '/reasonWaste.do?method=getAreaCombox', 'parentId=${node}', function (text) {
			var rows = JSON.parse(text).data, html = '';
			for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i].id + '">' + escapeHtml(rows[i].text) + '</option>';
			document.getElementById('combo').innerHTML = html;
		});
	</script>
</body>
</html>
