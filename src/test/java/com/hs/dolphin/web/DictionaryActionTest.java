/*
 * Drives the dictionary action through ActionTestSupport's call helper and checks the results. The
 * helper takes a path, a method and name/value parameters, and returns a Result whose text,
 * forward name and request attributes the tests inspect. The jdbc template reads and checks rows
 * directly. The tests cover the tree JSON and paging, the insert, update and delete round trip,
 * department-scoped entries, the checkbox and select HTML, and the DictionaryTag output. Every
 * test except the tag test logs in as admin first. Names built from System.nanoTime keep repeated
 * runs against one database from colliding.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.domain.Dictionary;
import com.hs.mims.tag.DictionaryTag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DictionaryActionTest extends ActionTestSupport {

	@Test
	public void theDictionaryTreePagesAndEditing() throws Exception {
		loginAsAdmin();
		// Node 2 must appear in the tree as a non-leaf, and paging node 2 must report exactly
		// three children.
		assertTrue(call("/dictionary", "datadictTreeList").text.contains("{\"id\":2,\"text\":\"显示位置\",\"leaf\":false}"));
		assertTrue(call("/dictionary", "queryDatadictPage", "node", "2").text.contains("\"totalCount\":3"));

		// With ishref=1 the insert call only forwards to the detail form, prefilled with the
		// posted parent id. The call without ishref that follows is the real insert and returns to
		// the list.
		Result form = call("/dictionary", "insertDatadict", "ishref", "1", "parantId", "3");
		assertEquals("toDetail", form.forwardName());
		assertEquals(Integer.valueOf(3), ((Dictionary) form.request.getAttribute("datadict")).getParantId());
		String name = "t" + System.nanoTime();
		assertEquals("toList", call("/dictionary", "insertDatadict", "parantId", "3", "name", name).forwardName());
		// The new row's id is read back by its unique name, because the action returns only a
		// forward.
		Integer id = jdbc.queryForObject("SELECT id FROM dictionary WHERE name = ?", Integer.class, name);
		assertTrue(call("/dictionary", "get", "id", id.toString()).text.contains(name));
		// An id that matches nothing yields an empty body, not an error page.
		assertEquals("", call("/dictionary", "get", "id", "-1").text);
		assertEquals("toDetail", call("/dictionary", "updateDatadict", "ishref", "1", "id", id.toString()).forwardName());
		// After saving, the list forward carries parDictionary, the parent entry with id 3.
		Result list = call("/dictionary", "updateDatadict", "id", id.toString(), "parantId", "3", "name", name + "x",
				"note", "n");
		assertEquals("toList", list.forwardName());
		assertEquals("客户类型", ((Dictionary) list.request.getAttribute("parDictionary")).getName());
		// The spacing inside the expected text must match the action's combo output exactly, or
		// contains fails.
		assertTrue(call("/dictionary", "getAreaCombox", "parantId", "3").text.contains("\"text\" :  \"" + name + "x\""));
		assertEquals("toList", call("/dictionary", "deleteDatadict", "id", id.toString()).forwardName());
		// A count of zero shows that delete removes the row rather than flagging it.
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM dictionary WHERE id = ?", Integer.class, id));
	}

	@Test
	public void aDepartmentUsersNewEntryIsInItsDepartmentsList() throws Exception {
		loginAsAdmin();
		String account = "dd" + System.nanoTime();
		jdbc.update("INSERT INTO department (dept_name) VALUES (?)", account);
		// The id is read as a String because call parameters are all strings.
		String dept = jdbc.queryForObject("SELECT id FROM department WHERE dept_name = ?", String.class, account);
		call("/user", "insert", "account", account, "userName", "dd", "deptId", dept, "isManager", "1");
		Integer userId = jdbc.queryForObject("SELECT user_id FROM user_security WHERE account = ?", Integer.class, account);
		call("/role", "userRoleAssign", "userId", userId.toString(), "roleId", "1");
		// New users are inserted with the password 00000000, so this switches the session to the
		// department user.
		login(account, "00000000");
		String name = "d" + System.nanoTime();
		assertEquals("toList", call("/dictionary", "insertDatadict", "parantId", "1", "deptId", dept, "name", name).forwardName());
		// The entry was inserted with that user's deptId, so it must show up in that user's page
		// for node 1.
		assertTrue(call("/dictionary", "queryDatadictPage", "node", "1").text.contains(name));
	}

	@Test
	public void showPlaceCheckboxesAndSelect() throws Exception {
		loginAsAdmin();
		String boxes = call("/dictionary", "getDatadictClomeNumber", "parentId", "2", "viewName", "place", "checkValue",
				"list").text;
		// With checkValue list, only the matching box gets two spaces and checked='checked'.
		// Unchecked boxes end with a single space before />.
		assertTrue(boxes, boxes.contains("<input name='place' type='checkbox' value='list'  checked='checked'/>列表页"));
		assertTrue(boxes, boxes.contains("value='index' />首页"));
		String select = call("/dictionary", "getDatadictShowPlace", "parentId", "2", "showPlace", "sp", "checkValue", "7").text;
		// With checkValue 7 the select marks option 7 selected, and the whole fragment starts with
		// its li wrapper.
		assertTrue(select, select.startsWith("<li class='bw100'>") && select.contains("<option value='7' selected='selected'>详情页"));
	}

	@Test
	public void aFieldNameWithAQuoteStaysInItsAttribute() throws Exception {
		loginAsAdmin();
		String boxes = call("/dictionary", "getDatadictClomeNumber", "parentId", "2", "viewName", "place's").text;
		// The quote is written as &#39;, so the single-quoted name and id attributes are not cut
		// short.
		assertTrue(boxes, boxes.contains("<input name='place&#39;s' type='checkbox' value='list' />"));
		String select = call("/dictionary", "getDatadictShowPlace", "parentId", "2", "showPlace", "sp's", "style", "1").text;
		// style=1 adds the fixed 200px width to the select.
		assertTrue(select, select.contains("<select style='width:200px' id='sp&#39;s' name='sp&#39;s' class='select'>"));
	}

	@Test
	public void theDictionaryTagWritesTheOptionsOfALevel() throws Exception {
		// The tag runs outside any action against a MockPageContext, with UTF-8 set so the Chinese
		// labels come back intact from getContentAsString.
		MockPageContext page = new MockPageContext(servletContext);
		page.getResponse().setCharacterEncoding("UTF-8");
		DictionaryTag tag = new DictionaryTag();
		tag.setJspContext(page);
		tag.setParantId(2);
		tag.setValue(6);
		tag.doTag();
		// The tag writes to the page's JspWriter, so it must be flushed before the mock response
		// holds the text.
		page.getOut().flush();
		String html = ((MockHttpServletResponse) page.getResponse()).getContentAsString();
		// The output opens with an empty prompt option, then the children of parent 2 in order.
		// Value 6 gets selected= 'true', with that exact spacing.
		assertTrue(html, html.startsWith("<option value='' >--请选择--</option><option value='5'>首页</option>"));
		assertTrue(html, html.contains("<option value='6' selected= 'true' >列表页</option>"));
	}
}
