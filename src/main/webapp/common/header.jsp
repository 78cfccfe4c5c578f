<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<meta charset="UTF-8">
<script type="text/javascript">var ctx = '<%=request.getContextPath()%>';</script>
<script type="text/javascript" src="<%=request.getContextPath()%>/js/list.js"></script>
