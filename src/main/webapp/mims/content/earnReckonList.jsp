<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>收益测算</title>
</head>
<body>
<h3>收益测算</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="goToPage" name="goToPage" value="list">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/earnReckon.do?method=get">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
function del(id) { if (confirm('确定删除?')) ajax(ctx + '/earnReckon.do?method=delete', 'id=' + id, function (t) { alert(JSON.parse(t).result); list.load(1); }); }
var list = new ListPage({url: ctx + '/earnReckon.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['buy', '买入价'], ['sell', '卖出价'], ['num', '手数'], ['weight', '重量']],
	actions: function (r) {
		return '<a href="' + ctx + '/earnReckon.do?method=get&id=' + r.id + '">编辑</a>' + ' <a href="javascript:void(0)" onclick="del(' + r.id + ')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
