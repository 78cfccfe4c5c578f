<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>统计</title>
</head>
<body>
	<h3>派单、回收次数</h3>
	<form id="f1" onsubmit="show('getStatistics', 'f1', 't1', ['USERNAME', 'ACOUNT', 'PD', 'GP', 'HS'], ['操作者', '合计', '派单', '新单派单', '回收']); return false">
		开始 <input name="startDate" placeholder="yyyy-MM-dd"> 结束 <input name="endDate" placeholder="yyyy-MM-dd"> <input type="submit" value="统计">
	</form>
	<table id="t1" border="1"></table>
	<h3>顾问订单</h3>
	<form id="f2" onsubmit="show('getAllStatistics', 'f2', 't2', ['USERNAME', 'MANAGERNAME', 'ACOUNT', 'DX', 'ZJKF', 'GW', 'GJS', 'DH', 'QT', 'SJPD'],
			['顾问', '主管', '合计', '电销', '客服', '官网', '直播室', '电话', '其他', '数据派单']); return false">
		顾问 <input name="operatorName"> 主管 <input name="operatorManager"> <input type="submit" value="统计">
	</form>
	<table id="t2" border="1"></table>
	<h3>客户级别</h3>
	<table id="t3" border="1"></table>
	<script type="text/javascript">
		function show(method, form, table, keys, titles) {
			ajax(ctx + '/customer.do?method=' + method, formData(form), function (text) {
				var r = JSON.parse(text), html = '<tr><th>' + titles.join('</th><th>') + '</th></tr>';
				for (var i = 0; i < r.data.length; i++) {
					html += '<tr>';
					for (var k = 0; k < keys.length; k++) html += '<td>' + escapeHtml(r.data[i][keys[k]]) + '</td>';
					html += '</tr>';
				}
				if (r.count != null) html += '<tr><td>合计</td><td>' + r.count + '</td></tr>';
				document.getElementById(table).innerHTML = html;
			});
		}
		show('getStatistics', 'f1', 't1', ['USERNAME', 'ACOUNT', 'PD', 'GP', 'HS'], ['操作者', '合计', '派单', '新单派单', '回收']);
		show('getLevelStatistics', null, 't3', ['CUSTOMERLEVEL', 'CC'], ['级别', '客户数']);
	</script>
</body>
</html>
