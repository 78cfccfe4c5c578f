/*
 * Exercises the reasonWaste action: the tree JSON, a level page with its parent, the insert,
 * update and delete round trip, the department check on delete, and JSON escaping in the combo
 * list. Entries are created through the action and found again with jdbc by a unique
 * nanoTime-based name. The reason_waste table is keyed by waste_id and named by waste_name.
 */
package com.hs.dolphin.web;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hs.core.dao.support.Page;
import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.domain.ReasonWaste;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReasonWasteActionTest extends ActionTestSupport {

	@Test
	public void theReasonTreePagesAndEditing() throws Exception {
		loginAsAdmin();
		assertTrue(call("/reasonWaste", "getReasonwasteTreeJsonByParentId").text.contains("\"wasteName\":\"客户流失原因\""));
		// Paging node 1 puts node 1 itself in the request as parReasonWaste.
		Result page = call("/reasonWaste", "queryPageReasonWasteByTreeLevel", "node", "1");
		assertEquals("客户流失原因", ((ReasonWaste) page.request.getAttribute("parReasonWaste")).getWasteName());

		Result form = call("/reasonWaste", "insertDatadict", "ishref", "1", "parentId", "1");
		// The ishref form prefills treeLevel 2, one level below parent 1.
		assertEquals(Integer.valueOf(2), ((ReasonWaste) form.request.getAttribute("datadict")).getTreeLevel());
		String name = "w" + System.nanoTime();
		Result list = call("/reasonWaste", "insertDatadict", "parentId", "1", "treeLevel", "2", "wasteName", name);
		assertEquals("toList", list.forwardName());
		Integer id = jdbc.queryForObject("SELECT waste_id FROM reason_waste WHERE waste_name = ?", Integer.class, name);
		// dept_id comes out as 1 even though no deptId was posted with the insert.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT dept_id FROM reason_waste WHERE waste_id = ?",
				Integer.class, id));
		// The first row of the returned page is the entry just inserted.
		assertEquals(id, ((ReasonWaste) ((java.util.List<?>) ((Page) list.request.getAttribute("page")).getData()).get(0))
				.getWasteId());
		// The edit form is marked by an update attribute whose value is the string update.
		assertEquals("update", call("/reasonWaste", "updateDatadict", "ishref", "1", "wasteId", id.toString()).request
				.getAttribute("update"));
		call("/reasonWaste", "updateDatadict", "wasteId", id.toString(), "parentId", "1", "wasteName", name + "x");
		assertTrue(call("/reasonWaste", "getAreaCombox", "parentId", "1").text.contains("\"" + name + "x\""));
		// node is posted along with the id so that the list after the delete is shown for that
		// level.
		assertEquals("toList", call("/reasonWaste", "deleteDatadict", "wasteId", id.toString(), "node", "1").forwardName());
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM reason_waste WHERE waste_id = ?", Integer.class, id));
	}

	@Test
	public void aDepartmentUserCannotDeleteAnotherDepartmentsEntry() throws Exception {
		loginAsAdmin();
		String name = "w" + System.nanoTime();
		call("/reasonWaste", "insertDatadict", "parentId", "1", "treeLevel", "2", "wasteName", name);
		Integer id = jdbc.queryForObject("SELECT waste_id FROM reason_waste WHERE waste_name = ?", Integer.class, name);
		jdbc.update("INSERT INTO department (dept_name) VALUES (?)", name);
		String dept = jdbc.queryForObject("SELECT id FROM department WHERE dept_name = ?", String.class, name);
		call("/user", "insert", "account", name, "userName", "rw", "deptId", dept, "isManager", "1");
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) SELECT 1, user_id FROM user_security WHERE account = ?",
				name);
		login(name, "00000000");
		call("/reasonWaste", "deleteDatadict", "wasteId", id.toString(), "node", "1");
		assertEquals(1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM reason_waste WHERE waste_id = ?", Integer.class, id));
	}

	@Test
	public void aReasonWithQuotesInItsNameKeepsTheComboJsonWhole() throws Exception {
		loginAsAdmin();
		// The name opens with a double quote and a backslash, both of which must be escaped inside
		// a JSON string.
		String name = "\"w\\" + System.nanoTime();
		call("/reasonWaste", "insertDatadict", "parentId", "1", "treeLevel", "2", "wasteName", name);
		String json = call("/reasonWaste", "getAreaCombox", "parentId", "1").text;
		// The row is removed before the assertion, so a failure does not leave it behind.
		jdbc.update("DELETE FROM reason_waste WHERE waste_name = ?", name);
		ObjectMapper mapper = new ObjectMapper();
		// readTree fails on broken JSON, and the data node must hold the name exactly as Jackson
		// encodes it.
		assertTrue(json, mapper.readTree(json).get("data").toString().contains(mapper.writeValueAsString(name)));
	}
}
