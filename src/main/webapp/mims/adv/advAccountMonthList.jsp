<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>广告月统计</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		开始月份 <input name="startDate" placeholder="yyyy-MM"> 结束月份 <input name="endDate" placeholder="yyyy-MM">
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/advAccount.do?method=getAdvAccountMonth', table: 'list', form: 'search', limit: 15,
			columns: [['month', '月份'], ['pointCount', '点位数'], ['pointAvailCount', '有效点位'], ['ipCount', '独立入口'], ['applyAccount', '申请中'], ['simulationAcount', '模拟'], ['openAccount', '已开通'], ['total', '总计']]});
		list.load(1);
	</script>
</body>
</html>
