<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>工资下载</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		<input type="hidden" name="type" value="4"> 标题 <input name="title">
		<input type="submit" value="查询"> <a href="${pageContext.request.contextPath}/payrollsData.do?method=getPayRollsDownload">上传工资表</a>
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/earnCase.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['title', '标题'], ['imgpath', '文件'], ['createTime', '上传日期']],
			actions: function (row) {
				return '<a href="' + ctx + '/payrollsData.do?method=getPayRollsDownload&id=' + row.id + '">编辑</a> '
					+ '<a href="javascript:void(0)" onclick="remove(' + row.id + ')">删除</a>';
			}});
		list.load(1);
		function remove(id) {
			if (confirm('删除该文件？')) ajax(ctx + '/payrollsData.do?method=delete', 'id=' + id, function (text) { alert(JSON.parse(text).result); list.load(1); });
		}
	</script>
</body>
</html>
