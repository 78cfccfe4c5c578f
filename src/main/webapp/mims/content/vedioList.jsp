<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>视频</title>
</head>
<body>
<h3>视频</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="path" name="path" value="${param.path}">
标题 <input name="title">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/${param.path}.do?method=get">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
function del(id) { if (confirm('确定删除?')) ajax(ctx + '/${param.path}.do?method=delete', 'id=' + id, function (t) { alert(JSON.parse(t).result); list.load(1); }); }
var list = new ListPage({url: ctx + '/${param.path}.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['title', '标题'], ['datestr', '日期'], ['source', '来源'], ['praiseNum', '点赞'], ['uploadTime', '上传时间']],
	actions: function (r) {
		return '<a href="' + ctx + '/${param.path}.do?method=get&play=1&id=' + r.id + '">播放</a>' + ' ' + '<a href="' + ctx + '/${param.path}.do?method=get&id=' + r.id + '">编辑</a>' + ' <a href="javascript:void(0)" onclick="del(' + r.id + ')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
