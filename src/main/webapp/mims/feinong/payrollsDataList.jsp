<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>工资数据</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">
		标题 <input name="title"> 月份 <input name="payMonth" placeholder="yyyy-MM">
		<input type="submit" value="查询"> <a href="${pageContext.request.contextPath}/mims/feinong/updatePayrollsData.jsp">新增</a>
	</form>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/payrollsData.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['id', '编号'], ['title', '标题'], ['payMonth', '月份'], ['remark', '备注'], ['disableFlag', '发布(1是)']],
			actions: function (row) {
				return '<a href="' + ctx + '/payrollsData.do?method=getPayrollsData&id=' + row.id + '">编辑</a> '
					+ (row.disableFlag == '1' ? '<a href="' + ctx + '/payrollsData.do?method=savePublish&disableFlag=2&id=' + row.id + '">取消发布</a>'
						: '<a href="' + ctx + '/payrollsData.do?method=savePublish&disableFlag=1&id=' + row.id + '">发布</a>');
			}});
		list.load(1);
	</script>
</body>
</html>
