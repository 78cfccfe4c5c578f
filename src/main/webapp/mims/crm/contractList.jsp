<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>合约</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false">
		<input type="hidden" name="goToPage" value="contract"> <input type="hidden" name="isDelete" value="1">
		机构名称 <input name="orgName" value="${SearchCondition.orgName}">
		合约状态 <select name="contarctState"><option value="">全部</option><option value="1">合作中</option><option value="2">已结束</option></select>
		合约性质 <select name="contractNature"><option value="">全部</option><option value="1">新签</option><option value="2">续签</option></select>
		<input type="submit" value="查询">
	</form>
	<p><a href="${pageContext.request.contextPath}/contract.do?method=get">新增</a> <a href="contractExcel.jsp">导入</a></p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/contract.do?method=queryByPage', table: 'list', form: 'search',
			columns: [['contractCode', '合约编号'], ['orgName', '机构名称'], ['provinceName', '省'], ['cityName', '市'], ['contractTermName', '合作期限'],
				['beginDate', '起始日期'], ['endDate', '截止日期'], ['channelManagerName', '渠道经理'], ['sourceName', '资源来源']],
			actions: function (r) {
				var u = ctx + '/contract.do?id=' + r.id;
				return '<a href="' + u + '&method=get">编辑</a> <a href="' + u + '&method=get&isSee=1">查看</a>'
					+ ' <a href="' + u + '&method=deleteContract" onclick="return confirm(\'删除？\')">删除</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
