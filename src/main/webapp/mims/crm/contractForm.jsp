<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>合约</title>
</head>
<body>
	<c:set var="k" value="${contract}" />
	<form method="post" action="${pageContext.request.contextPath}/contract.do?method=saveContract">
		<input type="hidden" name="id" value="${k.id}">
		<p>合约编号：${k.contractCode}</p>
		<p>机构名称：<input name="orgName" value="${k.orgName}"></p>
		<p>省：<input name="provinceName" value="${k.provinceName}"> 市：<input name="cityName" value="${k.cityName}"></p>
		<p>合作期限（年）：<input name="contractTerm" value="${k.contractTerm}"> 名称：<input name="contractTermName" value="${k.contractTermName}"></p>
		<p>起始日期：<input name="beginDate" value="${k.beginDate}"> 截止日期：<input name="endDate" value="${k.endDate}"></p>
		<p>合约性质：<select name="contractNature"><option value="1">新签</option><option value="2" ${k.contractNature == 2 ? 'selected' : ''}>续签</option></select>
			合约状态：<select name="contarctState"><option value="1">合作中</option><option value="2" ${k.contarctState == 2 ? 'selected' : ''}>已结束</option></select></p>
		<p>渠道经理：<select name="channelManager" onchange="this.form.channelManagerName.value = this.options[this.selectedIndex].text">
			<option value="">--请选择--</option>
			<c:forEach items="${list}" var="u"><option value="${u.id}" ${u.id == k.channelManager ? 'selected' : ''}>${u.userName}</option></c:forEach>
		</select><input type="hidden" name="channelManagerName" value="${k.channelManagerName}"></p>
		<p>资源来源：<select name="source" onchange="this.form.sourceName.value = this.options[this.selectedIndex].text">
			<option value="">--请选择--</option><option value="1">自主开发</option><option value="2">400咨询</option><option value="3">网站提交</option><option value="4">前台电话</option><option value="5">其他</option>
		</select><input type="hidden" name="sourceName" value="${k.sourceName}"> ${k.sourceName}</p>
		<p>备注：<textarea name="note">${k.note}</textarea></p>
		<c:if test="${view != '1'}"><input type="submit" value="保存"></c:if>
		<a href="${pageContext.request.contextPath}/contract.do?method=goBack">返回</a>
	</form>
</body>
</html>
