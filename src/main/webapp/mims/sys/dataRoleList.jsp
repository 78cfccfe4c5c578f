<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<%@ include file="/common/header.jsp"%>
<title>数据角色</title>
</head>
<body>
	<form id="search" onsubmit="list.load(1); return false;">角色名 <input name="roleName"> <input type="submit" value="查询"></form>
	<table id="list" border="1"></table>
	<h4>数据角色</h4>
	<form id="role" onsubmit="saveRole(); return false;">
		<input type="hidden" name="dataViewRoleId">
		角色名 <input name="roleName"> 类型 <select name="roleType" id="roleType"></select>
		场所 <input name="markets"> 楼层 <input name="floors"> 说明 <input name="roleDesc">
		<input type="submit" value="保存"> <input type="reset" value="清空">
	</form>
	<h4>角色员工 <span id="roleName"></span></h4>
	<form id="emps" onsubmit="saveEmps(); return false;">
		<input type="hidden" name="dataViewRoleIdSys"> 员工编号(逗号分隔) <input name="empIdSys"> <input type="submit" value="添加">
	</form>
	<table id="empList" border="1"></table>
	<h4>员工可查看的摊位</h4>
	<form id="booths" onsubmit="booths.load(1); return false;">
		员工编号 <input name="empIdSys"> 场所 <input name="marketCode"> 楼层 <input name="floorCode"> 摊位号(逗号分隔) <input name="boothNo">
		<input type="submit" value="查看"> <input type="button" value="添加" onclick="booth('dataViewRoleEmpBoothSave')">
		<input type="button" value="移出" onclick="booth('dataViewRoleEmpBoothDelete')">
	</form>
	<table id="boothList" border="1"></table>
	<script type="text/javascript">
		var list = new ListPage({url: ctx + '/dataRole.do?method=queryPaged', table: 'list', form: 'search',
			columns: [['dataViewRoleId', '编号'], ['roleName', '角色'], ['roleTypeLabel', '类型'], ['markets', '场所'], ['floors', '楼层']],
			actions: function (row) {
				return '<a href="javascript:void(0)" onclick="edit(' + row.dataViewRoleId + ')">编辑</a> '
					+ '<a href="javascript:void(0)" onclick="showEmps(' + row.dataViewRoleId + ')">员工</a> '
					+ '<a href="javascript:void(0)" onclick="removeRole(' + row.dataViewRoleId + ')">删除</a>';
			}});
		var emps = new ListPage({url: ctx + '/dataRole.do?method=dataViewRoleEmpList', table: 'empList', form: 'emps',
			columns: [['empIdSys', '员工编号'], ['empName', '姓名'], ['empDeptCode', '部门']],
			actions: function (row) {
				return '<a href="javascript:void(0)" onclick="removeEmp(' + row.empIdSys + ',' + row.dataViewRoleIdSys + ')">移出</a>';
			}});
		var booths = new ListPage({url: ctx + '/dataRole.do?method=dataViewRoleEmpBoothList', table: 'boothList', form: 'booths',
			columns: [['empIdSys', '员工编号'], ['subMarket', '场所'], ['subFloor', '楼层'], ['boothNo', '摊位号']]});
		var roleForm = document.getElementById('role');
		ajax(ctx + '/dataRole.do?method=dataViewRoleTypeList', '', function (text) {
			var items = new DOMParser().parseFromString(text, 'text/xml').getElementsByTagName('item'), html = '';
			for (var i = 0; i < items.length; i++) {
				html += '<option value="' + items[i].getElementsByTagName('id')[0].textContent + '">'
					+ escapeHtml(items[i].getElementsByTagName('name')[0].textContent) + '</option>';
			}
			document.getElementById('roleType').innerHTML = html;
		});
		function edit(id) {
			ajax(ctx + '/dataRole.do?method=get', 'id=' + id, function (text) {
				var role = JSON.parse(text).data;
				for (var i = 0; i < roleForm.elements.length; i++) {
					var e = roleForm.elements[i];
					if (e.name) e.value = role[e.name] == null ? '' : role[e.name];
				}
			});
		}
		function saveRole() {
			ajax(ctx + '/dataRole.do?method=save', formData('role'), function () { roleForm.reset(); roleForm.dataViewRoleId.value = ''; list.load(1); });
		}
		function removeRole(id) {
			if (confirm('删除该数据角色？')) ajax(ctx + '/dataRole.do?method=delete', 'dataViewRoleId=' + id, function () { list.load(1); });
		}
		function showEmps(id) {
			document.getElementById('emps').dataViewRoleIdSys.value = id;
			emps.load(1);
		}
		function saveEmps() {
			ajax(ctx + '/dataRole.do?method=dataViewRoleEmpSave', formData('emps'), function (text) { alert(text); emps.load(1); });
		}
		function removeEmp(empId, roleId) {
			ajax(ctx + '/dataRole.do?method=removeEmpDataRole', 'empIdSys=' + empId + '&dataViewRoleIdSys=' + roleId, function () { emps.load(1); });
		}
		function booth(method) {
			ajax(ctx + '/dataRole.do?method=' + method, formData('booths'), function (text) { alert(text); booths.load(1); });
		}
		list.load(1);
	</script>
</body>
</html>
