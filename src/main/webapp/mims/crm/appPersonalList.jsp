<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>个人申请</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false">
		姓名 <input name="personName"> 手机 <input name="personMobliePhone"> <input type="submit" value="查询">
	</form>
	<p><a href="${pageContext.request.contextPath}/applicationPersonal.do?method=getApplicationPersonal">新增</a></p>
	<table id="list" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/applicationPersonal.do?method=queryRecruitmentPage', table: 'list', form: 'search',
			columns: [['personName', '姓名'], ['personMobliePhone', '手机'], ['personEmail', '邮箱'], ['personType', '类型']],
			actions: function (r) {
				return '<a href="' + ctx + '/applicationPersonal.do?method=getApplicationPersonal&id=' + r.id + '">编辑</a>';
			}});
		list.load(1);
	</script>
</body>
</html>
