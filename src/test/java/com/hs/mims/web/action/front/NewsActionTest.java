/*
 * Drives the news action as the admin user across three cases: save, list and flag-delete;
 * switching the publish flag both ways; and a repeated submit. Rows in company_news are checked
 * with JDBC. Titles are made unique with nanoTime.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class NewsActionTest extends ActionTestSupport {

	@Test
	public void savedNewsIsListedUnderItsTypeAndDeletedOnlyByFlag() throws Exception {
		loginAsAdmin();
		String title = "新闻" + System.nanoTime();
		assertEquals("viewMarketNews", call("/news", "get", "type", "2").forwardName());
		// The save must fill create_user from the session and set is_publish to 1.
		assertEquals("todyMarketNews", call("/news", "saveMarket", "type", "2", "title", title, "content", "正文").forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM company_news WHERE title = ?", title);
		assertEquals("系统管理员", row.get("create_user"));
		assertEquals(1, row.get("is_publish"));
		assertTrue(call("/news", "queryByPage", "type", "2", "title", title).text.contains("\"totalCount\":1"));

		String id = row.get("id").toString();
		assertEquals("todyMarketNews", call("/news", "deleteNews", "id", id, "type", "2").forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_delete FROM company_news WHERE id = ?", Integer.class, id).intValue());
		// Once the row is flagged deleted, the page query must no longer list it.
		assertFalse(call("/news", "queryByPage", "type", "2", "title", title).text.contains(title));
	}

	@Test
	public void savePublishTogglesThePublishFlag() throws Exception {
		loginAsAdmin();
		call("/news", "get", "type", "1");
		String title = "发布" + System.nanoTime();
		call("/news", "saveMarket", "type", "1", "title", title);
		String id = jdbc.queryForObject("SELECT id FROM company_news WHERE title = ?", String.class, title);
		// savePublish stores the value opposite to the one sent: 1 becomes 2, and 2 becomes 1.
		assertEquals("marketNews", call("/news", "savePublish", "id", id, "isPublish", "1", "type", "1").forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_publish FROM company_news WHERE id = ?", Integer.class, id).intValue());
		call("/news", "savePublish", "id", id, "isPublish", "2", "type", "1");
		assertEquals(1, jdbc.queryForObject("SELECT is_publish FROM company_news WHERE id = ?", Integer.class, id).intValue());
	}

	@Test
	public void secondSubmitOfTheSameFormSavesNothing() throws Exception {
		loginAsAdmin();
		call("/news", "get", "type", "3");
		String title = "重复" + System.nanoTime();
		call("/news", "saveMarket", "type", "3", "title", title);
		// A second save with the same values must still forward to the type-3 list but add no row,
		// so exactly one row carries the title.
		assertEquals("weekMarketNews", call("/news", "saveMarket", "type", "3", "title", title).forwardName());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM company_news WHERE title = ?", Integer.class, title).intValue());
	}
}
