<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>收益测算编辑</title>
</head>
<body>
<h3>收益测算编辑</h3>
<form method="post" action="${pageContext.request.contextPath}/earnReckon.do?method=save">
<input type="hidden" name="id" value="${earnReckon.id}">
买入价 <input name="buy" value="${earnReckon.buy}"><br>
卖出价 <input name="sell" value="${earnReckon.sell}"><br>
手数 <input name="num" value="${earnReckon.num}"><br>
重量 <input name="weight" value="${earnReckon.weight}"><br>
<input type="submit" value="保存">
<a href="${pageContext.request.contextPath}/earnReckon.do?method=goBack">返回</a>
</form>
</body>
</html>
