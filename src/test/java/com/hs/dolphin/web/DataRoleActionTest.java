/*
 * Takes one data role through its life as admin: listing role types, creating and editing the
 * role, attaching and removing an employee, saving and deleting booth records for an employee id,
 * then deleting the role. Replies are checked as XML, JSON or plain text as each method writes
 * them.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DataRoleActionTest extends ActionTestSupport {

	@Test
	public void dataRolesTheirEmployeesAndBooths() throws Exception {
		loginAsAdmin();
		assertTrue(call("/dataRole", "dataViewRoleTypeList").text.contains("<item><id>2</id><name>按场所</name></item>"));
		String name = "dr" + System.nanoTime();
		// This save has no dataViewRoleId and so creates the role; the next one passes the new id
		// and changes its type to 3.
		call("/dataRole", "save", "roleName", name, "roleType", "2", "markets", "A");
		Integer id = jdbc.queryForObject("SELECT data_view_role_id FROM data_role WHERE role_name = ?", Integer.class, name);
		call("/dataRole", "save", "dataViewRoleId", id.toString(), "roleName", name, "roleType", "3");
		assertTrue(call("/dataRole", "get", "id", id.toString()).text.contains("\"roleTypeLabel\":\"按楼层\""));
		assertTrue(call("/dataRole", "queryPaged", "roleName", name).text.contains("\"totalCount\":1"));

		assertEquals("添加成功!", call("/dataRole", "dataViewRoleEmpSave", "empIdSys", "1", "dataViewRoleIdSys", id.toString()).text);
		// Saving the same employee again still lists one, so no duplicate is added.
		call("/dataRole", "dataViewRoleEmpSave", "empIdSys", "1", "dataViewRoleIdSys", id.toString());
		String emps = call("/dataRole", "dataViewRoleEmpList", "dataViewRoleIdSys", id.toString()).text;
		assertTrue(emps, emps.contains("\"totalCount\":1") && emps.contains("\"empName\":\"系统管理员\""));
		call("/dataRole", "removeEmpDataRole", "empIdSys", "1", "dataViewRoleIdSys", id.toString());
		assertTrue(call("/dataRole", "dataViewRoleEmpList", "dataViewRoleIdSys", id.toString()).text.contains("\"totalCount\":0"));

		// The employee id is 900000 plus the role id, so each run's booth rows use their own id.
		String emp = String.valueOf(900000 + id);
		// Booth numbers are comma separated, so B1,B2 makes two rows; the market and floor save
		// below adds a third, 3 in all.
		call("/dataRole", "dataViewRoleEmpBoothSave", "empIdSys", emp, "boothNo", "B1,B2");
		call("/dataRole", "dataViewRoleEmpBoothSave", "empIdSys", emp, "marketCode", "M1", "floorCode", "F2");
		String booths = call("/dataRole", "dataViewRoleEmpBoothList", "empIdSys", emp).text;
		assertTrue(booths, booths.contains("\"totalCount\":3")
				&& booths.contains("{\"empIdSys\":\"" + emp + "\",\"subMarket\":\"M1\",\"subFloor\":\"F2\"}"));
		call("/dataRole", "dataViewRoleEmpBoothDelete", "empIdSys", emp, "marketCode", "M1", "floorCode", "F2");
		// With the market-floor row and B1 gone, only B2 is left, so the count falls to 1.
		assertEquals("移出成功！", call("/dataRole", "dataViewRoleEmpBoothDelete", "empIdSys", emp, "boothNo", "B1").text);
		assertTrue(call("/dataRole", "dataViewRoleEmpBoothList", "empIdSys", emp).text.contains("\"totalCount\":1"));

		call("/dataRole", "delete", "dataViewRoleId", id.toString());
		// The row count, read straight from the table, must be 0 after delete.
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM data_role WHERE data_view_role_id = ?", Integer.class, id));
	}
}
