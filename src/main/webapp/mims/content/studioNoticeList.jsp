<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>直播室公告</title>
</head>
<body>
<h3>直播室公告</h3>
<form id="search" onsubmit="list.load(1); return false;">
标题 <input name="title">
<input type="submit" value="查询">
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
var list = new ListPage({url: ctx + '/studioNotice.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['title', '标题'], ['content', '内容'], ['createDate', '时间']],
	actions: function (r) {
		return '';
	}});
list.load(1);
</script>
</body>
</html>
