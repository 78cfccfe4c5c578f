<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>访问注册统计</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		开始日期 <input name="startDate" placeholder="yyyy-MM-dd"> 结束日期 <input name="endDate" placeholder="yyyy-MM-dd">
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/zhiboAcount.do?method=getVisitRegist', table: 'list', form: 'search', limit: 15,
			columns: [['loginTime', '日期'], ['visitCount', '访问IP数'], ['registCount', '注册数']]});
		list.load(1);
	</script>
</body>
</html>
