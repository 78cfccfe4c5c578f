<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<%@ taglib prefix="mims" uri="http://www.hs.com/mims/tags"%>
<title>数据字典</title>
</head>
<body>
	<c:set var="node" value="${empty parDictionary ? (empty param.parantId ? 0 : param.parantId) : parDictionary.id}" />
	<div style="float:left; width:220px">
		<a href="javascript:void(0)" onclick="show(0)">数据字典</a>
		<div id="tree"></div>
		<p>一级字典：<select onchange="if (this.value) show(this.value)"><mims:dictionary parantId="0" /></select></p>
	</div>
	<div style="margin-left:240px">
		<form id="search" onsubmit="list.load(1); return false;"><input type="hidden" name="node" value="${node}"></form>
		<a href="javascript:void(0)" onclick="location.href = ctx + '/dictionary.do?method=insertDatadict&ishref=1&parantId=' + document.getElementById('search').node.value">新增下级</a>
		<table id="list" border="1"></table>
	</div>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/dictionary.do?method=queryDatadictPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['name', '名称'], ['path', '值'], ['note', '备注']],
			actions: function (row) {
				return '<a href="javascript:void(0)" onclick="show(' + row.id + ')">下级</a> '
					+ '<a href="' + ctx + '/dictionary.do?method=updateDatadict&ishref=1&id=' + row.id + '">编辑</a> '
					+ '<a href="' + ctx + '/dictionary.do?method=deleteDatadict&id=' + row.id + '&parantId=' + row.parantId + '" onclick="return confirm(\'删除？\')">删除</a>';
			}});
		function show(node) {
			document.getElementById('search').node.value = node;
			list.load(1);
		}
		ajax(ctx + '/dictionary.do?method=datadictTreeList', 'node=0', function (text) {
			var nodes = JSON.parse(text), html = '<ul>';
			for (var i = 0; i < nodes.length; i++) html += '<li><a href="javascript:void(0)" onclick="show(' + nodes[i].id + ')">' + escapeHtml(nodes[i].text) + '</a></li>';
			document.getElementById('tree').innerHTML = html + '</ul>';
		});
		list.load(1);
	</script>
</body>
</html>
