/*
 * Saves a reckoning, finds it in the page JSON, reads its id back by buy value and deletes it,
 * expecting the row to be gone afterwards.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EarnReckonActionTest extends ActionTestSupport {

	@Test
	public void reckoningIsSavedListedAndReallyDeleted() throws Exception {
		loginAsAdmin();
		// The buy value has at most five digits and can repeat across runs, so the id is read with
		// MAX(id) to get the newest row.
		String buy = String.valueOf(System.nanoTime() % 100000);
		assertEquals("addOrUpdate", call("/earnReckon", "get").forwardName());
		assertEquals("list", call("/earnReckon", "save", "buy", buy, "sell", "10", "num", "2", "weight", "1").forwardName());
		assertTrue(call("/earnReckon", "queryByPage").text.contains("\"buy\":\"" + buy + "\""));
		String id = jdbc.queryForObject("SELECT MAX(id) FROM earn_reckon WHERE buy = ?", String.class, buy);
		assertEquals("{\"result\":\"删除成功!\"}", call("/earnReckon", "delete", "id", id).text);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM earn_reckon WHERE id = ?", Integer.class, id).intValue());
	}
}
