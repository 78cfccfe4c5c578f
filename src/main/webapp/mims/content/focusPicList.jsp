<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>图片管理</title>
</head>
<body>
<h3>图片管理</h3>
<form id="search" onsubmit="list.load(1); return false;">
<input type="hidden" id="showAddress" name="showAddress" value="${param.showAddress}">
<input type="hidden" id="isDelete" name="isDelete" value="1">
<input type="hidden" id="goToPage" name="goToPage" value="">
<input type="submit" value="查询">
<a href="${pageContext.request.contextPath}/focusPic.do?method=${param.showAddress == 5 ? 'getPartner' : param.showAddress == 2 ? 'get' : 'query'}&showAddress=${param.showAddress}">新增</a>
</form>
<table id="list" border="1"></table>
<script type="text/javascript">
var pages = {1: 'viewFocusPicList', 2: 'viewBannerPicList', 3: 'viewJoinPicList', 4: 'viewOpenPicList', 5: 'partner'};
document.getElementById('goToPage').value = pages[${param.showAddress}];
var list = new ListPage({url: ctx + '/focusPic.do?method=queryByPage', table: 'list', form: 'search',
	columns: [['picName', '名称'], ['picPath', '图片'], ['urlPath', '链接'], ['alt', '说明']],
	actions: function (r) {
		return '<a href="' + ctx + '/' + (r.showAddress == 5 ? 'focusPic.do?method=getPartner&id=' : r.showAddress == 2 ? 'focusPic.do?method=get&id=' : 'focusPic.do?method=query&view=1&id=') + r.id + '">编辑</a> ' + '<a href="' + ctx + '/focusPic.do?method=queryPublish&showAddress=' + r.showAddress + '&id=' + r.id + '&publisher=' + r.publisher + '">' + (r.publisher == 2 ? '未发布' : '已发布') + '</a>' + ' ' + '<a href="' + ctx + '/focusPic.do?method=delete&id=' + r.id + '" onclick="return confirm(\'确定删除?\')">删除</a>';
	}});
list.load(1);
</script>
</body>
</html>
