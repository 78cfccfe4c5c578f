<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>订单流转时间</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false">
		订单号 <input name="customerCode">
		排序 <select name="orderType"><option value="">订单号</option><option value="1">主管用时</option><option value="2">顾问用时</option></select>
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/customerProcess.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['customerCode', '订单号'], ['sjgTime', '派单时间'], ['sjgTimelag', '派单用时(分)'], ['operatorZg', '主管'], ['zgTime', '主管派单时间'],
				['zgTimelag', '主管用时(分)'], ['operatorGw', '顾问'], ['gwTime', '顾问接单时间'], ['gwTimelag', '顾问用时(分)']]});
		list.load(1);
	</script>
</body>
</html>
