<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>修改订单状态</title>
</head>
<body>
	<form id="f" onsubmit="return save()">
		<input type="hidden" name="id" value="${customer.id}">
		<input type="hidden" name="orderSate" value="${updateToState}">
		<p>订单号：${customer.customerCode} 姓名：${customer.customerName} 手机：${customer.mobile}</p>
		<p>当前状态：${customer.orderSate}，改为：${updateToState}</p>
		<c:if test="${updateToState == 5}"><p>无效原因：<input name="invalidReason"></p></c:if>
		<p>备注：<textarea name="note">${customer.note}</textarea></p>
		<input type="submit" value="保存">
		<a href="${pageContext.request.contextPath}/customer.do?method=goBackWeb&state=${state}&type=${type}">返回</a>
	</form>
	<script type="text/javascript">
		function save() {
			ajax(ctx + '/customer.do?method=saveState', formData('f'), function (text) {
				alert(JSON.parse(text).result);
				location.href = ctx + '/customer.do?method=goBackWeb&state=${state}&type=${type}';
			});
			return false;
		}
	</script>
</body>
</html>
