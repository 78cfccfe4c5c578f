<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>客户列表</title>
</head>
<body>
	<%-- q：列表方法 queryByPage（咨询量，默认）、queryByPageForCustomer、queryCustomerRecruitForWebPage、queryCustomerDpf --%>
	<c:set var="q" value="${empty param.q ? 'queryByPage' : param.q}" />
	<form id="search" onsubmit="list.load(1); return false">
		<input type="hidden" name="goToPage" value="customerList">
		订单号 <input name="customerCode" value="${SearchCondition.customerCode}">
		姓名 <input name="customerName" value="${SearchCondition.customerName}">
		手机 <input name="mobile" value="${SearchCondition.mobile}">
		开始 <input name="startDate" value="${SearchCondition.startDate}"> 结束 <input name="endDate" value="${SearchCondition.endDate}">
		<input type="submit" value="查询">
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/customer.do?method=get&orderState=2&toPage=customerForm">新增</a>
		<input type="button" value="改派" onclick="go('goGaiPai')">
		<input type="button" value="派单" onclick="go('getGaiPai')">
		<input type="button" value="回收" onclick="batch('updateRecycle', '')">
		<input type="button" value="无效回收" onclick="batch('updateRecycle', '&parm=wx')">
		<input type="button" value="转业务部门" onclick="batch('updateToBusiness', '')">
		<input type="button" value="激活" onclick="batch('updateActivation', '')">
		<input type="button" value="接单" onclick="batch('updateGwjd', '')">
		<input type="button" value="开户前检查" onclick="batch('queryGetBackChecked', '')">
		<input type="button" value="未处理订单" onclick="untreated()"> <span id="msg"></span>
	</p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/customer.do?method=${q}', table: 'list', form: 'search',
			columns: [['customerCode', '订单号'], ['customerName', '姓名'], ['mobile', '手机'], ['sourceName', '来源'],
				['operatorName', '经办人'], ['orderSate', '订单状态'], ['customerLevel', '级别'], ['createDate', '提交时间']],
			actions: function (r) {
				var u = ctx + '/customer.do?method=get&id=' + r.id + '&orderState=' + (r.orderSate == null ? 2 : r.orderSate) + '&toPage=customerForm';
				return '<input type="checkbox" class="ids" value="' + r.id + '"> <a href="' + u + '">编辑</a> <a href="' + u + '&isSee=1">查看</a>'
					+ ' <a href="javascript:check(' + r.id + ')">开户检查</a>'
					+ ' <a href="customerLogList.jsp?customerCode=' + r.customerCode + '">派单记录</a>';
			}});
		list.load(1);
		function ids() {
			var a = [], boxes = document.querySelectorAll('#list input.ids');
			for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) a.push(boxes[i].value);
			return a.join(',');
		}
		function go(method) {
			if (ids()) location.href = ctx + '/customer.do?method=' + method + '&ids=' + ids();
		}
		function batch(method, extra) {
			if (!ids()) return;
			ajax(ctx + '/customer.do?method=' + method, 'ids=' + ids() + extra, function (text) {
				var r = JSON.parse(text);
				alert(r.msg || r.result);
				list.load(1);
			});
		}
		function check(id) {
			ajax(ctx + '/customer.do?method=queryCheckedToOpen', 'id=' + id, function (text) {
				alert(JSON.parse(text).result ? '手机号码已存在其他开户客户' : '可以开户');
			});
		}
		function untreated() {
			ajax(ctx + '/customer.do?method=queryByService', 'newTag=1', function (text) {
				var n = JSON.parse(text).result;
				ajax(ctx + '/customer.do?method=getUntreatedMsg', '', function (t) {
					document.getElementById('msg').innerHTML = escapeHtml('共 ' + n + ' 条。' + JSON.parse(t).result);
				});
			});
		}
	</script>
</body>
</html>
