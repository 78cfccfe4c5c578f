<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>订单</title>
</head>
<body>
	<%-- 所有按状态、类型选定的 forward（customer_400、business_dcl …）都到这里；state 订单状态，type 1 客服、2 电销（业务）、3 已完毕 --%>
	<c:set var="st" value="state=${param.state}&type=${param.type}" />
	<form id="search" onsubmit="list.load(1); return false">
		<input type="hidden" name="state" value="${param.state}"> <input type="hidden" name="type" value="${param.type}">
		订单号 <input name="customerCode" value="${SearchCondition.customerCode}">
		姓名 <input name="customerName" value="${SearchCondition.customerName}">
		手机 <input name="mobile" value="${SearchCondition.mobile}">
		<input type="submit" value="查询">
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/customer.do?method=getCustomerForm&${st}">新增</a>
		<input type="button" value="派单" onclick="if (ids()) location.href = ctx + '/customer.do?method=getGaiPai&ids=' + ids()">
		<input type="button" value="回收" onclick="batch('updateRecycle')">
		<input type="button" value="接单" onclick="batch('updateGwjd')">
		<input type="button" value="激活" onclick="batch('updateActivation')">
	</p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var st = '${st}';
		var list = new ListPage({url: ctx + '/customer.do?method=queryCustomerForWebPage', table: 'list', form: 'search',
			columns: [['customerCode', '订单号'], ['customerName', '姓名'], ['mobile', '手机'], ['sourceName', '来源'],
				['customerServiceName', '客服'], ['operatorName', '顾问'], ['orderTime', '派单时间'], ['createDate', '提交时间']],
			actions: function (r) {
				var u = ctx + '/customer.do?id=' + r.id + '&' + st;
				return '<input type="checkbox" class="ids" value="' + r.id + '"> <a href="' + u + '&method=getCustomerForm">编辑</a>'
					+ ' <a href="' + u + '&method=getCustomerForm&isSee=1">查看</a>'
					+ ' <a href="' + u + '&method=getCustStateForm&updateToState=3">转在途</a>'
					+ ' <a href="' + u + '&method=getCustStateForm&updateToState=5">转无效</a>'
					+ ' <a href="' + u + '&method=getCustMoniForm&sourceType=1">监控</a>';
			}});
		list.load(1);
		function ids() {
			var a = [], boxes = document.querySelectorAll('#list input.ids');
			for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) a.push(boxes[i].value);
			return a.join(',');
		}
		function batch(method) {
			if (!ids()) return;
			ajax(ctx + '/customer.do?method=' + method, 'ids=' + ids(), function (text) { alert(JSON.parse(text).result); list.load(1); });
		}
	</script>
</body>
</html>
