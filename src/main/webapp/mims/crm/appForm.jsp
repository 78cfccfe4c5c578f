<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>申请表</title>
</head>
<body>
	<c:set var="f" value="${applicationForm}" />
	<form method="post" action="${pageContext.request.contextPath}/applicationForm.do?method=saveApplicationForm">
		<input type="hidden" name="state" value="${state}"> <input type="hidden" name="id" value="${f.id}">
		<p>姓名：<input name="appName" value="${f.appName}"> 性别：<select name="appSex"><option value="1">男</option><option value="2" ${f.appSex == 2 ? 'selected' : ''}>女</option></select></p>
		<p>手机：<input name="appMobilephone" id="mobile" value="${f.appMobilephone}" onblur="checkMobile()"> <span id="mobileMsg" style="color: red"></span></p>
		<p>省：<input name="appAreaProvince" value="${f.appAreaProvince}"> 市：<input name="appAreaCity" value="${f.appAreaCity}"></p>
		<p>QQ：<input name="qq" value="${f.qq}"> 邮箱：<input name="email" value="${f.email}"></p>
		<p>来源：<select name="customersSource"><option value="1">自主开发</option><option value="2" ${f.customersSource == 2 ? 'selected' : ''}>400咨询</option><option value="3" ${f.customersSource == 3 ? 'selected' : ''}>网站提交</option><option value="4" ${f.customersSource == 4 ? 'selected' : ''}>前台电话</option><option value="5" ${f.customersSource == 5 ? 'selected' : ''}>其他</option></select>
			客户级别：<input name="customerLevel" value="${f.customerLevel}"></p>
		<p>企业名称：<input name="companyName" value="${f.companyName}"> 企业电话：<input name="companyTelephone" value="${f.companyTelephone}"></p>
		<p>企业地址：<input name="companyAddress" value="${f.companyAddress}"> 主营业务：<input name="companyMainBusiness" value="${f.companyMainBusiness}"></p>
		<p>签约时间：<input name="signingTime" value="${f.signingTime}"> 合作年限：<input name="cooperationYear" value="${f.cooperationYear}"> 机构名称：<input name="institutionName" value="${f.institutionName}"></p>
		<p>无效原因：<input name="customersIneffective" value="${f.customersIneffective}"> 说明：<input name="ineffectiveRemarks" value="${f.ineffectiveRemarks}"></p>
		<p>意向需求：<textarea name="appRemarks">${f.appRemarks}</textarea></p>
		<c:if test="${view != '1'}"><input type="submit" value="保存"></c:if>
		<a href="${pageContext.request.contextPath}/applicationForm.do?method=goBack&state=${state}">返回</a>
	</form>
	<script type="text/javascript">
		var trackUuid = '${f.appUuid}';
		function checkMobile() {
			ajax(ctx + '/applicationForm.do?method=queryCheckedMobile', 'id=${f.id}&param=' + encodeURIComponent(document.getElementById('mobile').value), function (text) {
				var r = JSON.parse(text);
				document.getElementById('mobileMsg').innerHTML = r.status == 'n' ? r.info : '';
			});
		}
	</script>
	<c:if test="${not empty f.id}"><%@ include file="trackLogs.jspf"%></c:if>
</body>
</html>
