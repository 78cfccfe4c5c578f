<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>市场资讯</title>
</head>
<body>
<h3>市场资讯</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="type" name="type" value="${param.type}">
<input type="hidden" id="goToPage" name="goToPage" value="">
标题 <input name="title">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/news.do?method=get&type=${param.type}">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
var pages = {1: 'marketNews', 2: 'todyMarketNews', 3: 'weekMarketNews', 4: 'monthMarketNews', 5: 'thematicMarketNews', 6: 'weiZhanNews', 8: 'payrollsNews', 9: 'payrollsKnowledge', 10: 'zhiboAdvice'};
document.getElementById('goToPage').value = pages[${param.type}];
var list = new ListPage({url: ctx + '/news.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['title', '标题'], ['createDate', '创建时间'], ['createUser', '创建人']],
	actions: function (r) {
		return '<a href="' + ctx + '/news.do?method=get&type=' + r.type + '&id=' + r.id + '">编辑</a>' + ' ' + '<a href="' + ctx + '/news.do?method=savePublish&type=' + r.type + '&id=' + r.id + '&isPublish=' + r.isPublish + '">' + (r.isPublish == 2 ? '未发布' : '已发布') + '</a>' + ' ' + '<a href="' + ctx + '/news.do?method=deleteNews&type=' + r.type + '&id=' + r.id + '" onclick="return confirm(\'确定删除?\')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
