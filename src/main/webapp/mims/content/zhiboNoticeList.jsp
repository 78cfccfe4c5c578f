<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>直播间公告</title>
</head>
<body>
<h3>直播间公告</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="goToPage" name="goToPage" value="zhibo">
<input type="submit" value="查询">
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
var list = new ListPage({url: ctx + '/investment.do?method=queryZhiBoByPage', table: 'list', form: 'search',
	columns: [['title', '标题'], ['createDate', '时间']],
	actions: function (r) {
		return '<a href="' + ctx + '/investment.do?method=getZhiBoNotice&id=' + r.id + '">编辑</a>';
	}});
list.load(1);
</script>
</body>
</html>
