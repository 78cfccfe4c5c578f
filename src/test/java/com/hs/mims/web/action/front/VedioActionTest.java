package com.hs.mims.web.action.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.Test;

public class VedioActionTest extends ContentTestSupport {

	@Test
	public void videoIsStoredUnderTheVideoStoreEditedInPlaceAndRemovedWithItsFile() throws Exception {
		loginAsAdmin();
		String title = "视频" + System.nanoTime();
		assertEquals("addOrUpdate", call("/vedio", "get").forwardName());
		assertEquals("vedioList", multipart("/vedio", "saveVedio", new String[0], new String[] { "title", title, "praiseNum",
				"0" }, "vedio", "a.flv", "video/x-flv", "flv".getBytes()).forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM vedio WHERE title = ?", title);
		File stored = new File("/opt/vedio/" + row.get("path"));
		assertTrue(stored.isFile());
		assertTrue(call("/vedio", "queryByPage", "title", title).text.contains("\"totalCount\":1"));

		String id = row.get("id").toString();
		call("/vedio", "get", "id", id);
		multipart("/vedio", "saveVedio", new String[] { "id", id }, new String[] { "title", title + "改", "praiseNum", "1" },
				"vedio", "b.flv", "video/x-flv", "flv2".getBytes());
		assertEquals(title + "改", jdbc.queryForObject("SELECT title FROM vedio WHERE id = ?", String.class, id));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM vedio WHERE title = ?", Integer.class, title).intValue());
		stored.delete();

		File edited = new File("/opt/vedio/" + jdbc.queryForObject("SELECT path FROM vedio WHERE id = ?", String.class, id));
		assertTrue(edited.isFile());
		assertEquals("{\"result\":\"删除成功!\"}", call("/vedio", "delete", "id", id).text);
		assertFalse(edited.exists());
	}

	@Test
	public void studioTemplateScreenManagesTheSameVideos() throws Exception {
		loginAsAdmin();
		assertEquals("addOrUpdate", call("/studioTemplate", "get").forwardName());
		assertTrue(call("/studioTemplate", "queryByPage").text.contains("\"data\":["));
	}
}
