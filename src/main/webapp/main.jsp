<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ page import="java.util.List,com.hs.dolphin.web.support.UserSession,com.hs.dolphin.domain.resource.Resource,com.hs.dolphin.service.ResourceService,org.springframework.web.context.support.WebApplicationContextUtils"%>
<%
	UserSession us = UserSession.getInstance(request);
	if (us.getSysUser() == null) {
		response.sendRedirect(request.getContextPath() + "/login.jsp");
		return;
	}
	ResourceService resourceService = (ResourceService) WebApplicationContextUtils
			.getWebApplicationContext(application).getBean("resourceService");
	List<Resource> topMenus = (List<Resource>) resourceService.getMenusListByIds(us.getMemusList()).get(0).getSubResources();
%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>后台管理系统</title>
<style type="text/css">
#left { float: left; width: 200px; }
#content { width: calc(100% - 220px); height: 600px; border: 0; }
</style>
</head>
<body>
	<div id="top">
		<b>后台管理系统</b> 欢迎 <%=us.getSysUser().getUserName()%>
		|
		<% if (topMenus != null) for (Resource menu : topMenus) { %>
		<a href="javascript:void(0)" onclick="loadLeft('<%=menu.getId()%>')"><%=menu.getText()%></a>
		<% } %>
		| <a href="<%=request.getContextPath()%>/login.do?method=logout">退出</a>
	</div>
	<hr>
	<div id="left"></div>
	<iframe id="content" name="content" src="about:blank"></iframe>
	<script type="text/javascript">
		function loadLeft(mumId) {
			ajax(ctx + '/index.do?method=index&mumId=' + mumId, '', function (html) {
				document.getElementById('left').innerHTML = html == 'noMemu' ? '' : html;
			});
		}
		setInterval(function () { ajax(ctx + '/login.do?method=keepsession', '', function () {}); }, 600000);
		<% if (topMenus != null && !topMenus.isEmpty()) { %>loadLeft('<%=topMenus.get(0).getId()%>');<% } %>
	</script>
</body>
</html>
