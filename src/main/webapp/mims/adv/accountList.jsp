<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>广告汇总</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		开始日期 <input name="startDate" placeholder="yyyy-MM-dd"> 结束日期 <input name="endDate" placeholder="yyyy-MM-dd"> (不填为本月)
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/advAccount.do?method=getAccountList', table: 'list', form: 'search', limit: 15,
			columns: [['advId', '广告编号'], ['pointCount', '点位数'], ['pointAvailCount', '有效点位'], ['isOrderRate', '点位转化率%'], ['ipCount', '独立入口'], ['applyAccount', '申请中'], ['simulationAcount', '模拟'], ['openAccount', '已开通'], ['total', '总计'], ['isUseRate', 'IP使用率%']]});
		list.load(1);
	</script>
</body>
</html>
