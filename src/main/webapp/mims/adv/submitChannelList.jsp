<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>渠道日统计</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		开始日期 <input name="startDate" placeholder="yyyy-MM-dd"> 结束日期 <input name="endDate" placeholder="yyyy-MM-dd"> 渠道 <input name="submitChannel" size="4"> 页面 <input name="fromPage" size="8">
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/submitChannel.do?method=getSubmitChannelGroup', table: 'list', form: 'search', limit: 15,
			columns: [['createDate', '日期'], ['submitChannel', '渠道'], ['fromPage', '页面'], ['count', '提交数']]});
		list.load(1);
	</script>
</body>
</html>
