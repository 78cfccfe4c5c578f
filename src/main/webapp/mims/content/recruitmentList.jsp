<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>招聘信息</title>
</head>
<body>
<h3>招聘信息</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="viewType" name="viewType" value="6">
<input type="hidden" id="goToPage" name="goToPage" value="recruitmentList">
职位 <input name="title">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/yr.do?method=getRecruitment">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
var list = new ListPage({url: ctx + '/yr.do?method=queryRecruitmentPage', table: 'list', form: 'search',
	columns: [['title', '职位'], ['createDate', '创建时间'], ['createUser', '创建人']],
	actions: function (r) {
		return '<a href="' + ctx + '/yr.do?method=getRecruitment&id=' + r.id + '">编辑</a>' + ' ' + '<a href="' + ctx + '/yr.do?method=saveRecruitmentPublish&id=' + r.id + '&isPublish=' + r.isPublish + '">' + (r.isPublish == 2 ? '未发布' : '已发布') + '</a>' + ' ' + '<a href="' + ctx + '/yr.do?method=deleteRecruitment&id=' + r.id + '" onclick="return confirm(\'确定删除?\')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
