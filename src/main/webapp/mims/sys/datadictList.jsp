<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>地区字典</title>
</head>
<body>
	<% if (request.getAttribute("page") == null) { response.sendRedirect(request.getContextPath() + "/datadict.do?method=queryDatadictPage"); return; } %>
	<c:set var="ctx" value="${pageContext.request.contextPath}" />
	<div style="float:left; width:220px">
		<a href="${ctx}/datadict.do?method=queryDatadictPage">数据字典</a>
		<div id="tree"></div>
	</div>
	<div style="margin-left:240px">
		<a href="${ctx}/datadict.do?method=insertDatadict&ishref=1&parentId=${parentId}">新增下级</a>
		<table border="1">
			<tr><th>编码</th><th>名称</th><th>层级</th><th>下级数</th><th>操作</th></tr>
			<c:forEach var="d" items="${datadictList}">
				<tr><td>${d.id}</td><td><c:out value="${d.name}" /></td><td>${d.codeLevel}</td><td>${d.childNum}</td>
					<td><a href="${ctx}/datadict.do?method=queryDatadictPage&node=${d.id}">下级</a>
						<a href="${ctx}/datadict.do?method=updateDatadict&ishref=1&id=${d.id}">编辑</a>
						<a href="${ctx}/datadict.do?method=deleteDatadict&id=${d.id}&node=${parentId}" onclick="return confirm('删除该节点及其全部下级？')">删除</a></td></tr>
			</c:forEach>
			<tr><td colspan="5">共 ${page.totalCount} 条 第 ${page.currentPage}/${page.totalPageCount} 页
				<c:if test="${page.currentPage > 1}"><a href="${ctx}/datadict.do?method=queryDatadictPage&node=${parentId}&currentPage=${page.currentPage - 1}">上一页</a></c:if>
				<c:if test="${page.currentPage < page.totalPageCount}"><a href="${ctx}/datadict.do?method=queryDatadictPage&node=${parentId}&currentPage=${page.currentPage + 1}">下一页</a></c:if></td></tr>
		</table>
		<p>省 <select id="area" onchange="combo('getCityCombox', this.value, 'city'); combo('getRegionCombox', '', 'region')"></select>
			市 <select id="city" onchange="combo('getRegionCombox', this.value, 'region')"></select> 区 <select id="region"></select></p>
		<p>浙江 <select id="zjCity" onchange="zjRegions(this.value)"></select> <select id="zjRegion"></select></p>
	</div>
	<script type="text/javascript">
		function options(rows, id, text) {
			var html = '<option value="">--请选择--</option>';
			for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i][id] + '">' + escapeHtml(rows[i][text]) + '</option>';
			return html;
		}
		function combo(method, parentId, select) {
			if (!parentId) { document.getElementById(select).innerHTML = ''; return; }
			ajax(ctx + '/datadict.do?method=' + method, 'parentId=' + parentId, function (text) {
				document.getElementById(select).innerHTML = options(JSON.parse(text).data, 'id', 'text');
			});
		}
		function zjRegions(regionid) {
			ajax(ctx + '/datadict.do?method=queryZJRegionList', 'regionid=' + regionid, function (text) {
				document.getElementById('zjRegion').innerHTML = options(JSON.parse(text)[0], 'id', 'name');
			});
		}
		combo('getAreaCombox', '7.1', 'area');
		ajax(ctx + '/datadict.do?method=queryZJCityList', '', function (text) {
			document.getElementById('zjCity').innerHTML = options(JSON.parse(text)[0], 'id', 'name');
		});
		ajax(ctx + '/datadict.do?method=datadictTreeList', 'node=${parentId}', function (text) {
			var nodes = JSON.parse(text), html = '<ul>';
			for (var i = 0; i < nodes.length; i++) html += '<li><a href="' + ctx + '/datadict.do?method=queryDatadictPage&node=' + nodes[i].id + '">' + escapeHtml(nodes[i].text) + '</a></li>';
			document.getElementById('tree').innerHTML = html + '</ul>';
		});
	</script>
</body>
</html>
