<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>广告列表</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		<input type="hidden" name="goToPage" value="AdvList"> 标题 <input name="title"> 类型 <input name="advType" size="4">
		<input type="submit" value="查询"> <a href="${pageContext.request.contextPath}/adv.do?method=query&view=2">新增广告</a>
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/adv.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['advId', '编号'], ['title', '标题'], ['advType', '类型'], ['bigAdvStr', '大渠道'], ['subAdvName', '子渠道'], ['url', '地址'], ['createName', '创建人'], ['createTime', '创建时间']],
			actions: function (row) {
				return '<a href="' + ctx + '/adv.do?method=query&view=1&advId=' + row.advId + '">查看</a> '
					+ '<a href="' + ctx + '/adv.do?method=query&view=2&advId=' + row.advId + '">编辑</a> '
					+ '<a href="' + ctx + '/adv.do?method=delete&advId=' + row.advId + '" onclick="return confirm(\'删除该广告？\')">删除</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
