<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>订单（监控）</title>
</head>
<body>
	<p>订单号：${customer.customerCode} 姓名：${customer.customerName} 手机：${customer.mobile}</p>
	<p>客服：${customer.customerServiceName} 顾问：${customer.operatorName} 状态：${customer.orderSate} 开户状态：${customer.constumerStateName}</p>
	<form id="f" onsubmit="return save()">
		<input type="hidden" name="id" value="${customer.id}">
		<p>客户级别：<input name="customerLevel" value="${customer.customerLevel}"></p>
		<input type="submit" value="保存">
		<a href="${pageContext.request.contextPath}/customer.do?method=goBackWeb&state=${state}&type=${type}">返回</a>
	</form>
	<script type="text/javascript">
		function save() {
			ajax(ctx + '/customer.do?method=updateToYx', formData('f'), function (text) { alert(JSON.parse(text).result); });
			return false;
		}
	</script>
</body>
</html>
