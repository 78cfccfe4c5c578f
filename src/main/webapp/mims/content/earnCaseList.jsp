<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>案例分享</title>
</head>
<body>
<h3>案例分享</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="type" name="type" value="${param.type}">
标题 <input name="title">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/earnCase.do?method=get&type=${param.type}">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
function del(id) { if (confirm('确定删除?')) ajax(ctx + '/earnCase.do?method=delete', 'id=' + id, function (t) { alert(JSON.parse(t).result); list.load(1); }); }
var list = new ListPage({url: ctx + '/earnCase.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['title', '标题'], ['orders', '排序'], ['imgpath', '图片'], ['createTime', '时间']],
	actions: function (r) {
		return '<a href="' + ctx + '/earnCase.do?method=get&type=' + r.type + '&id=' + r.id + '">编辑</a>' + ' <a href="javascript:void(0)" onclick="del(' + r.id + ')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
