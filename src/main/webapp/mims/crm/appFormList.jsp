<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>申请表</title>
</head>
<body>
	<%-- 所有 applicationForm_* forward 都到这里；state 1 待处理、2 客户区、3 业务区、4 签证、5 回证、6 外线、7 已完毕 --%>
	<p>待处理 <span id="p1"></span> 条，业务区待接 <span id="p3"></span> 条</p>
	<form id="search" onsubmit="list.load(1); return false">
		<input type="hidden" name="state" value="${param.state}">
		姓名 <input name="appName" value="${SearchCondition.appName}">
		手机 <input name="appMobilephone" value="${SearchCondition.appMobilephone}">
		<input type="submit" value="查询">
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/applicationForm.do?method=getApplicationForm&state=${param.state}">新增</a>
		<a href="appFormExcel.jsp?state=${param.state}">导入</a>
		<input type="button" value="转业务部门" onclick="batch('updateAcceptToBusiness')">
		<input type="button" value="删除" onclick="batch('deleteApplicationForm')">
	</p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var state = '${param.state}';
		var list = new ListPage({url: ctx + '/applicationForm.do?method=queryRecruitmentPage', table: 'list', form: 'search',
			columns: [['appName', '姓名'], ['appMobilephone', '手机'], ['companyName', '企业'], ['customerService', '客服'],
				['operatorName', '业务员'], ['customersState', '进度'], ['appCreateTime', '提交时间']],
			actions: function (r) {
				var u = ctx + '/applicationForm.do?id=' + r.id + '&state=' + state;
				return '<input type="checkbox" class="ids" value="' + r.id + '"> <a href="' + u + '&method=getApplicationForm">编辑</a>'
					+ ' <a href="' + u + '&method=getApplicationForm&isSee=1">查看</a>'
					+ ' <a href="javascript:one(\'updateAcceptByCustomer\', ' + r.id + ')">客服接单</a>'
					+ ' <a href="javascript:one(\'updateAccept\', ' + r.id + ')">业务接单</a>'
					+ ' <a href="' + u + '&method=getApplicationState&updateToState=5">转回证</a>'
					+ ' <a href="' + u + '&method=getApplicationState&updateToState=6">转外线</a>';
			}});
		list.load(1);
		function ids() {
			var a = [], boxes = document.querySelectorAll('#list input.ids');
			for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) a.push(boxes[i].value);
			return a.join(',');
		}
		function batch(method) {
			if (ids()) ajax(ctx + '/applicationForm.do?method=' + method, 'ids=' + ids(), function (text) { alert(JSON.parse(text).result); list.load(1); });
		}
		function one(method, id) {
			ajax(ctx + '/applicationForm.do?method=' + method, 'id=' + id, function (text) { alert(JSON.parse(text).result); list.load(1); });
		}
		ajax(ctx + '/applicationForm.do?method=pendingByService', '', function (text) { document.getElementById('p1').innerHTML = JSON.parse(text).result; });
		ajax(ctx + '/applicationForm.do?method=pendingByBusiness', '', function (text) { document.getElementById('p3').innerHTML = JSON.parse(text).result; });
	</script>
</body>
</html>
