<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>每日播报</title>
</head>
<body>
<h3>每日播报</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="goToPage" name="goToPage" value="list">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/earn.do?method=getEarnDailyticker">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
function del(id) { if (confirm('确定删除?')) ajax(ctx + '/earn.do?method=deleteEarnDailyticker', 'id=' + id, function (t) { alert(JSON.parse(t).result); list.load(1); }); }
var list = new ListPage({url: ctx + '/earn.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['datestr', '日期'], ['content', '内容']],
	actions: function (r) {
		return '<a href="' + ctx + '/earn.do?method=getEarnDailyticker&id=' + r.id + '">编辑</a>' + ' <a href="javascript:void(0)" onclick="del(' + r.id + ')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
