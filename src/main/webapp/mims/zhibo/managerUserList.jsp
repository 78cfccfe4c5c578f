<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>管理员</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		用户名 <input name="customerName"> 权限 <select name="authority"><option value="">全部</option><option value="0">不推送</option><option value="1">回复</option><option value="2">分析师</option><option value="3">删除</option><option value="4">插入</option></select>
		<input type="submit" value="查询">
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/zhiboUser.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['customerName', '用户名'], ['mobile', '手机'], ['authority', '权限'], ['customerLevel', '等级'], ['registTime', '注册时间'], ['onlineFlag', '在线']],
			actions: function (row) {
				return '<a href="' + ctx + '/zhiboUser.do?method=getZhiboUser&isManager=1&id=' + row.id + '">编辑</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
