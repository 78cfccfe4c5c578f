<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>专业产品</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false">产品名称 <input name="productName"> <input type="submit" value="查询"></form>
	<p><a href="${pageContext.request.contextPath}/custom.do?method=getProduct&toPage=productForm">新增</a></p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/custom.do?method=queryProductPage', table: 'list', form: 'search',
			columns: [['productName', '产品名称'], ['productType', '类型'], ['pointToday', '今日点位'], ['profit', '收益'], ['sortId', '排序']],
			actions: function (r) {
				return '<a href="' + ctx + '/custom.do?method=getProduct&toPage=productForm&id=' + r.id + '">编辑</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
