<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>账户数据</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false">
		<input type="hidden" name="goToPage" value="accountList">
		手机 <input name="mobile" value="${SearchCondition.mobile}">
		身份证号 <input name="papersNum" value="${SearchCondition.papersNum}">
		开户状态 <select name="constumerState"><option value="">全部</option><option value="2">已开户</option><option value="4">激活</option></select>
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/customer.do?method=queryByPageAccount', table: 'list', form: 'search',
			columns: [['customerCode', '订单号'], ['customerName', '姓名'], ['mobile', '手机'], ['shipanAccount', '实盘账号'],
				['moniAccoun', '模拟账号'], ['openDate', '开户日期'], ['constumerStateName', '开户状态'], ['operatorName', '经办人']],
			actions: function (r) {
				return '<a href="' + ctx + '/customer.do?method=getAccount&isSee=1&toPage=accountView&id=' + r.id + '">查看</a>'
					+ ' <a href="javascript:shipan(' + r.id + ')">实盘账户?</a>';
			}});
		list.load(1);
		function shipan(id) {
			ajax(ctx + '/customer.do?method=getCustomerByShipanAccount', 'id=' + id, function (text) {
				alert(JSON.parse(text).result ? '已有实盘账户' : '没有实盘账户');
			});
		}
	</script>
</body>
</html>
