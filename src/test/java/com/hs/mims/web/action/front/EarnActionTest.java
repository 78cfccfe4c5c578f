/*
 * Saves a daily ticker entry for a date, checks the day label stored with it and the query by
 * date, then deletes it by id and expects the row gone. The content is made unique with nanoTime,
 * so lookups by it match only this run's row.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EarnActionTest extends ActionTestSupport {

	@Test
	public void tickerIsSavedWithItsDayAndSelectedByDateThenDeleted() throws Exception {
		loginAsAdmin();
		String content = "播报" + System.nanoTime();
		assertEquals("addOrUpdate", call("/earn", "getEarnDailyticker").forwardName());
		assertEquals("list", call("/earn", "saveEarnDailyticker", "time", "2031-03-05", "content", content).forwardName());
		// datestr is derived from the given date as month-day followed by the weekday name, so
		// this date must give exactly this label.
		assertEquals("03-05 星期三", jdbc.queryForObject("SELECT datestr FROM earn_dailyticker WHERE content = ?", String.class, content));
		assertTrue(call("/earn", "querySelect", "times", "2031-03-05").text.contains(content));

		String id = jdbc.queryForObject("SELECT id FROM earn_dailyticker WHERE content = ?", String.class, content);
		// Delete answers with a JSON result message and must remove the row outright.
		assertEquals("{\"result\":\"删除成功!\"}", call("/earn", "deleteEarnDailyticker", "id", id).text);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM earn_dailyticker WHERE id = ?", Integer.class, id).intValue());
	}
}
