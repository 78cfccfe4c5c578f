<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>直播用户</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		用户名 <input name="customerName"> 手机 <input name="mobile">
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/zhiboUser.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['customerName', '用户名'], ['mobile', '手机'], ['authority', '权限'], ['customerLevel', '等级'], ['registTime', '注册时间'], ['shipanAccount', '实盘账户']],
			actions: function (row) {
				return '<a href="' + ctx + '/zhiboUser.do?method=toUpdate&id=' + row.id + '">实盘账户</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
