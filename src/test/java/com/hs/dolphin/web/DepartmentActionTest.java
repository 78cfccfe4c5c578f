/*
 * Checks department actions as admin: opening and submitting the add form, finding the new
 * department by name, editing it, listing a user added to it and deleting it, and the name check
 * that reports an existing name as an error.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DepartmentActionTest extends ActionTestSupport {

	@Test
	public void departmentsAndTheirUsers() throws Exception {
		loginAsAdmin();
		String name = "d" + System.nanoTime();
		// ishref=1 only opens the detail form; without it the same method saves and forwards to
		// the list.
		assertEquals("toDetail", call("/department", "insertDept", "ishref", "1").forwardName());
		assertEquals("toList", call("/department", "insertDept", "deptName", name, "remark", "r").forwardName());
		Integer id = jdbc.queryForObject("SELECT id FROM department WHERE dept_name = ?", Integer.class, name);
		assertTrue(call("/department", "queryDept", "deptName", name).text.contains("\"id\":" + id));
		Result edit = call("/department", "updateDept", "ishref", "1", "id", id.toString());
		// The edit form gets the department as a string attribute, which must contain its name.
		assertTrue(((String) edit.request.getAttribute("dept")).contains(name));
		call("/department", "updateDept", "id", id.toString(), "deptName", name + "x", "remark", "r2");
		assertEquals("r2", jdbc.queryForObject("SELECT remark FROM department WHERE id = ?", String.class, id));

		// The user is created inside the new department, so queryUserPage must list exactly that
		// one.
		call("/user", "insert", "account", name, "userName", "du", "deptId", id.toString(), "isManager", "1");
		String users = call("/department", "queryUserPage", "deptId", id.toString()).text;
		assertTrue(users, users.contains("\"account\":\"" + name + "\"") && users.contains("\"totalCount\":1"));

		assertEquals("toList", call("/department", "deleteDept", "id", id.toString()).forwardName());
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM department WHERE id = ?", Integer.class, id));
	}

	@Test
	public void aDuplicateDepartmentNameIsRefused() throws Exception {
		loginAsAdmin();
		// 总经办 is expected to exist already, so the check answers success false; a fresh unique
		// name gets success true.
		assertEquals("{\"success\":false,\"msg\":\"error\"}", call("/department", "queryDepartmentName", "deptName", "总经办").text);
		assertEquals("{\"success\":true,\"msg\":\"ok\"}",
				call("/department", "queryDepartmentName", "deptName", "n" + System.nanoTime()).text);
	}
}
