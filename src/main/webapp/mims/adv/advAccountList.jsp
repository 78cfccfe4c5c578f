<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>广告统计</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		开始日期 <input name="startDate" placeholder="yyyy-MM-dd"> 结束日期 <input name="endDate" placeholder="yyyy-MM-dd"> 广告编号 <input name="orderInfoId" placeholder="多个用逗号分隔">
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		// the service answers every ad and the summary row as one page
		var list = new ListPage({url: ctx + '/advAccount.do?method=queryAdvAccount', table: 'list', form: 'search', limit: 2147483647,
			columns: [['advInfoId', '广告编号'], ['advName', '广告名称'], ['bigAdvName', '大渠道'], ['subAdvName', '子渠道'], ['pointCount', '点击数'], ['orderCount', '申请数'], ['isOrderRate', '申请率%'], ['applyAccount', '申请中'], ['simulationAcount', '模拟'], ['openAccount', '开户'], ['total', '合计'], ['isOrderOkRate', '转化率%']]});
		list.load(1);
	</script>
</body>
</html>
