/*
 * Drives the video-daily action as an admin from start to finish. It saves a multipart upload
 * dated 2030-07-09 and checks the stored year and month, the file under /opt/vedio and a paged
 * query by title. It then updates the date and deletes the row, which must also remove the stored
 * file.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.Test;

public class VedioDailyActionTest extends ActionTestSupport {

	@Test
	public void dailyVideoIsFiledUnderItsYearAndMonth() throws Exception {
		loginAsAdmin();
		String title = "每日" + System.nanoTime();
		call("/vedioDaily", "get");
		// The body carries the file field vedio (a.flv) beside the form fields, so it goes through
		// multipart() and send() instead of call().
		assertEquals("vedioList", send("/vedioDaily", multipart("/vedioDaily", "saveVedio", "vedio", "a.flv",
				"flv".getBytes(), "title", title, "datestr", "2030-07-09", "praiseNum", "0")).forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM vedio_daily WHERE title = ?", title);
		assertEquals(2030, row.get("year"));
		assertEquals(7, row.get("month"));
		File stored = new File("/opt/vedio/" + row.get("vedio_path"));
		assertTrue(stored.isFile());
		assertTrue(call("/vedioDaily", "queryByPage", "title", title).text.contains("\"totalCount\":1"));

		String id = row.get("id").toString();
		// The new date is sent as datedstr, and month 1 is then expected from 2031-01-02.
		assertEquals("vedioList", call("/vedioDaily", "updateVedio", "id", id, "datedstr", "2031-01-02").forwardName());
		assertEquals(1, jdbc.queryForObject("SELECT month FROM vedio_daily WHERE id = ?", Integer.class, id).intValue());
		assertEquals("{\"result\":\"删除成功!\"}", call("/vedioDaily", "delete", "id", id).text);
		assertFalse(stored.exists());
	}
}
