<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>直播课程</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		课程名称 <input name="courseName">
		<input type="submit" value="查询"> <a href="${pageContext.request.contextPath}/zhiboCurricula.do?method=get">新增课程</a>
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/zhiboCurricula.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['orderid', '排序'], ['courseName', '课程名称'], ['courseTime', '上课时间'], ['analystName', '分析师']],
			actions: function (row) {
				return '<a href="' + ctx + '/zhiboCurricula.do?method=get&id=' + row.id + '">编辑</a> '
					+ '<a href="javascript:void(0)" onclick="remove(' + row.id + ')">删除</a>';
			}});
		list.load(1);
		function remove(id) {
			if (confirm('删除该课程？')) ajax(ctx + '/zhiboCurricula.do?method=remove', 'id=' + id, function () { list.load(1); });
		}
	</script>
</body>
</html>
