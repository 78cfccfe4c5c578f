<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>派单记录</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false">
		订单号 <input name="customerCode" value="${param.customerCode}">
		类型 <select name="type"><option value="">全部</option><option value="1">派单</option><option value="2">新单派单</option><option value="3">回收</option></select>
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/customerLog.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['customerCode', '订单号'], ['operator', '操作者'], ['sendTo', '派给'], ['updateContext', '内容'], ['createTime', '时间']]});
		list.load(1);
	</script>
</body>
</html>
