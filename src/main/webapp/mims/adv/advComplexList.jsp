<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>广告明细</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		开始日期 <input name="startDate" placeholder="yyyy-MM-dd"> 结束日期 <input name="endDate" placeholder="yyyy-MM-dd"> 广告编号 <input name="orderInfoId"> 类型 <select name="submitType"><option value="">全部</option><option value="1">点击</option><option value="2">提交</option></select>
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/advAccount.do?method=queryComplexAdv', table: 'list', form: 'search', limit: 15,
			columns: [['advInfoId', '广告编号'], ['advName', '广告名称'], ['bigAdvName', '大渠道'], ['subAdvName', '子渠道'], ['ip', 'IP'], ['orderStateName', '手机'], ['submitType', '类型(1点击 2提交)'], ['lineBusiness', '业务'], ['createTime', '时间'], ['pointCount', '点击合计'], ['orderCount', '提交合计'], ['openAccount', '开户'], ['applyAccount', '申请中'], ['simulationAcount', '模拟'], ['orderType', '独立IP']]});
		list.load(1);
	</script>
</body>
</html>
