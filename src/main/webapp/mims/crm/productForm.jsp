<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>专业产品</title>
</head>
<body>
	<c:set var="p" value="${product}" />
	<form method="post" action="${pageContext.request.contextPath}/custom.do?method=saveProduct">
		<input type="hidden" name="id" value="${p.id}"> <input type="hidden" name="toPage" value="productList">
		<p>产品名称：<input name="productName" value="${p.productName}"> 类型：<input name="productType" value="${p.productType}"></p>
		<p>链接：<input name="urlPath" value="${p.urlPath}"> 特色：<input name="featureType" value="${p.featureType}"></p>
		<p>今日点位：<input name="pointToday" value="${p.pointToday}"> 保证金：<input name="bond" value="${p.bond}"> 笔数：<input name="penNumber" value="${p.penNumber}"></p>
		<p>投资人数：<input name="investmentNumber" value="${p.investmentNumber}"> 涨幅：<input name="amplification" value="${p.amplification}"> 收益：<input name="profit" value="${p.profit}"></p>
		<p>人数：<input name="countMan" value="${p.countMan}"> 栏目：<input name="columType" value="${p.columType}"> 排序：<input name="sortId" value="${p.sortId}"></p>
		<p>备注：<textarea name="note">${p.note}</textarea></p>
		<input type="submit" value="保存"> <a href="productList.jsp">返回</a>
	</form>
</body>
</html>
