<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>账户</title>
</head>
<body>
	<p>订单号：${customer.customerCode}</p>
	<p>姓名：${customer.customerName} 手机：${customer.mobile} 身份证号：${customer.papersNum}</p>
	<p>实盘账号：${customer.shipanAccount} 模拟账号：${customer.moniAccoun} 交易登录名：${customer.tjLoginName}</p>
	<p>开户日期：${customer.openDate} 模拟日期：${customer.moniDate} 开户状态：${customer.constumerStateName} 账户类型：${customer.accountType}</p>
	<p>签约银行：${customer.signBankName} 银行卡号：${customer.visaCardNo}</p>
	<a href="${pageContext.request.contextPath}/customer.do?method=goBack">返回</a>
</body>
</html>
