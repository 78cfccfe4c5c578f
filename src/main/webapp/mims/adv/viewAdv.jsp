<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>广告</title>
</head>
<body>
	<h3>广告</h3>
	<form method="post" action="${pageContext.request.contextPath}/adv.do?method=saveOrUpdate" enctype="multipart/form-data">
		<input type="hidden" name="advId" value="<c:out value="${adv.advId}"/>">
		<p>标题 <input type="text" name="title" value="<c:out value="${adv.title}"/>"></p>
		<p>内容 <input type="text" name="content" value="<c:out value="${adv.content}"/>"></p>
		<p>跳转页面 <input type="text" name="goPage" value="<c:out value="${adv.goPage}"/>"></p>
		<p>跳转页面名称 <input type="text" name="goPageName" value="<c:out value="${adv.goPageName}"/>"></p>
		<p>大渠道 <input type="text" name="bigAdv" value="<c:out value="${adv.bigAdv}"/>"></p>
		<p>大渠道名称 <input type="text" name="bigAdvStr" value="<c:out value="${adv.bigAdvStr}"/>"></p>
		<p>子渠道 <input type="text" name="subAdv" value="<c:out value="${adv.subAdv}"/>"></p>
		<p>子渠道名称 <input type="text" name="subAdvName" value="<c:out value="${adv.subAdvName}"/>"></p>
		<p>合作商 <input type="text" name="advPartner" value="<c:out value="${adv.advPartner}"/>"></p>
		<p>合作商名称 <input type="text" name="advPartnerStr" value="<c:out value="${adv.advPartnerStr}"/>"></p>
		<p>业务类型 <input type="text" name="bussinessType" value="<c:out value="${adv.bussinessType}"/>"></p>
		<p>业务类型名称 <input type="text" name="bussinessTypeStr" value="<c:out value="${adv.bussinessTypeStr}"/>"></p>
		<p>渠道 <input type="text" name="advChannel" value="<c:out value="${adv.advChannel}"/>"></p>
		<p>渠道名称 <input type="text" name="advChannelStr" value="<c:out value="${adv.advChannelStr}"/>"></p>
		<p>广告类型 <input name="advType" id="advType" value="<c:out value="${adv.advType}"/>"> <input type="button" value="下一个广告地址" onclick="nextUrl()"> <span id="nextUrl"></span></p>
		<p>地址 <c:out value="${adv.url}"/></p>
		<p>图片 <c:out value="${adv.picPath}"/> <input type="file" name="picPath"></p>
		<c:if test="${view != '1'}"><p><input type="submit" value="保存"></p></c:if>
		<p><a href="${pageContext.request.contextPath}/adv.do?method=goBack">返回</a></p>
		<script type="text/javascript">
			function nextUrl() {
				ajax(ctx + '/adv.do?method=getUrlForAdv', 'advType=' + encodeURIComponent(document.getElementById('advType').value),
					function (text) { document.getElementById('nextUrl').innerHTML = escapeHtml(text); });
			}
		</script>
	</form>
</body>
</html>
