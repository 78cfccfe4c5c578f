<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>单个广告日统计</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		广告 <select name="advId" id="advId"></select> 开始日期 <input name="startDate" placeholder="yyyy-MM-dd"> 结束日期 <input name="endDate" placeholder="yyyy-MM-dd">
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/advAccount.do?method=queryAdvOneAccount', table: 'list', form: 'search',
			columns: [['date', '日期'], ['pointCount', '点位数'], ['pointAvailCount', '有效点位'], ['isOrderRate', '点位转化率%'], ['ipCount', '独立入口'], ['applyAccount', '申请中'], ['simulationAcount', '模拟'], ['openAccount', '已开通'], ['total', '总计'], ['isUseRate', 'IP使用率%']]});
		ajax(ctx + '/adv.do?method=queryByParameter', 'isDelete=1&sort=t.adv_id&dir=desc', function (text) {
			var ads = JSON.parse(text), html = '';
			for (var i = 0; i < ads.length; i++) html += '<option value="' + ads[i].advId + '">' + escapeHtml(ads[i].advId + ' ' + ads[i].title) + '</option>';
			document.getElementById('advId').innerHTML = html;
			list.load(1);
		});
	</script>
</body>
</html>
