<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>每日视频</title>
</head>
<body>
<h3>每日视频</h3>
<form id="search" onsubmit="list.load(1); return false;">
标题 <input name="title">
年 <input name="year">
月 <input name="month">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/vedioDaily.do?method=get">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
function del(id) { if (confirm('确定删除?')) ajax(ctx + '/vedioDaily.do?method=delete', 'id=' + id, function (t) { alert(JSON.parse(t).result); list.load(1); }); }
var list = new ListPage({url: ctx + '/vedioDaily.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['datedstr', '日期'], ['title', '标题'], ['source', '来源'], ['praiseNum', '点赞']],
	actions: function (r) {
		return '<a href="' + ctx + '/vedioDaily.do?method=get&play=1&id=' + r.id + '">播放</a>' + ' ' + '<a href="' + ctx + '/vedioDaily.do?method=get&play=2&id=' + r.id + '">编辑</a>' + ' <a href="javascript:void(0)" onclick="del(' + r.id + ')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
