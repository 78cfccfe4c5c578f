<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>导入合约</title>
</head>
<body>
	<p>Excel（.xls）第一行为标题，共11列：省、市、机构名称、合作期限（如“3年”）、起始日期、截止日期、合约性质（新签/续签）、合约状态（合作中/已结束）、渠道经理、资源来源、备注。</p>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/contract.do?method=saveContractExcel">
		<input type="file" name="file"> <input type="submit" value="导入">
	</form>
</body>
</html>
