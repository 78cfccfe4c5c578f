/*
 * Checks the data dictionary actions as admin: Zhejiang city and region lists, combo boxes and the
 * tree by parent id, then adding a child under a city, adding a grandchild, editing the child and
 * deleting it with its descendants. Ids are dotted paths, so a child's id starts with its parent's
 * id and a dot.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.domain.Datadict;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DatadictActionTest extends ActionTestSupport {

	@Test
	public void zhejiangCitiesRegionsAndTheCombos() throws Exception {
		loginAsAdmin();
		String cities = call("/datadict", "queryZJCityList").text;
		assertTrue(cities, cities.startsWith("[[{\"id\":\"7.1.12.1\",\"name\":\"杭州市\""));
		assertTrue(call("/datadict", "queryZJRegionList", "regionid", "7.1.12.1").text.contains("\"name\":\"西湖区\""));
		// Without regionid the list is an empty inner array, written [[]].
		assertEquals("[[]]", call("/datadict", "queryZJRegionList").text);
		assertTrue(call("/datadict", "getAreaCombox", "parentId", "7.1").text.contains("{ \"id\" : \"7.1.12\", \"text\" :  \"浙江\"}"));
		assertTrue(call("/datadict", "getCityCombox", "parentId", "7.1.12").text.contains("\"宁波市\""));
		assertTrue(call("/datadict", "getRegionCombox", "parentId", "7.1.12.2").text.contains("\"鄞州区\""));
		assertTrue(call("/datadict", "datadictTreeList", "node", "7").text.contains("{\"id\":\"7.1\",\"text\":\"中国\",\"leaf\":false}"));
	}

	@Test
	public void addEditAndDeleteANodeWithItsChildren() throws Exception {
		loginAsAdmin();
		// ishref=1 opens the form instead of saving; the request gets a Datadict whose parent name
		// comes from parentId.
		Result form = call("/datadict", "insertDatadict", "ishref", "1", "parentId", "7.1.12.3");
		assertEquals("温州市", ((Datadict) form.request.getAttribute("datadict")).getParentName());
		String name = "n" + System.nanoTime();
		Result list = call("/datadict", "insertDatadict", "parentId", "7.1.12.3", "name", name, "node", "7.1.12.3");
		assertEquals("toList", list.forwardName());
		String id = jdbc.queryForObject("SELECT id FROM datadict WHERE name = ?", String.class, name);
		assertTrue(id, id.startsWith("7.1.12.3."));
		assertEquals(Integer.valueOf(5), jdbc.queryForObject("SELECT code_level FROM datadict WHERE id = ?", Integer.class, id));
		// A grandchild is added so the delete below must remove a whole subtree.
		call("/datadict", "insertDatadict", "parentId", id, "name", name + "c");
		assertTrue(call("/datadict", "get", "id", id).text.contains(name));

		// With ishref=1 updateDatadict only opens the edit form, marked by the update attribute.
		assertEquals("update", call("/datadict", "updateDatadict", "ishref", "1", "id", id).request.getAttribute("update"));
		call("/datadict", "updateDatadict", "id", id, "name", name + "x", "remark", "r");
		assertEquals(name + "x", jdbc.queryForObject("SELECT name FROM datadict WHERE id = ?", String.class, id));
		assertEquals("toList", call("/datadict", "deleteDatadict", "id", id, "node", "7.1.12.3").forwardName());
		// LIKE id% matches the node and every id starting with it, so 0 means the grandchild went
		// too.
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM datadict WHERE id LIKE CONCAT(?, '%')",
				Integer.class, id));
	}
}
