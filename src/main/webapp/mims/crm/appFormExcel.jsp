<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>导入申请表</title>
</head>
<body>
	<p>Excel（.xls）第一行为标题，共17列：姓名、性别（男/女）、手机、省、市、客户来源（自主开发/400咨询/网站提交/前台电话/其他）、商务历史、招商负责人、注册开始日期、注册截止日期（dd/MM/yyyy）、公司名称、公司地址、公司固话、公司传真、主营业务、面积、规模（数字）。</p>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/applicationForm.do?method=saveApplicationFormExcel&state=${param.state}">
		<input type="file" name="file"> <input type="submit" value="导入">
	</form>
</body>
</html>
