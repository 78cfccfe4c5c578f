/*
 * Covers the investment action as the admin user: an article saved under type 5 is listed under
 * that type and has its publish flag switched. The safe page and the studio notice are edited in
 * place and then read back. Unique text comes from nanoTime.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InvestmentActionTest extends ActionTestSupport {

	@Test
	public void savedArticleIsListedUnderItsType() throws Exception {
		loginAsAdmin();
		String title = "知识" + System.nanoTime();
		assertEquals("viewKnowledge", call("/investment", "getInvest", "type", "5").forwardName());
		assertEquals("analysis", call("/investment", "saveInvest", "type", "5", "title", title).forwardName());
		assertTrue(call("/investment", "queryByPage", "type", "5", "title", title).text.contains("\"totalCount\":1"));
		String id = jdbc.queryForObject("SELECT id FROM investment WHERE title = ?", String.class, title);
		// Sending isPublish 1 must leave is_publish at 2.
		assertEquals("analysis", call("/investment", "savePublish", "id", id, "isPublish", "1", "type", "5").forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_publish FROM investment WHERE id = ?", Integer.class, id).intValue());
	}

	@Test
	public void safePageAndStudioNoticeAreEditedInPlace() throws Exception {
		loginAsAdmin();
		String text = "内容" + System.nanoTime();
		// The safe page and the studio notice are fixed rows with id 1 edited in place, so every
		// run overwrites them with its own unique text.
		assertEquals("viewSafe", call("/investment", "getSafe", "id", "1").forwardName());
		assertEquals("viewSafe", call("/investment", "saveSafe", "id", "1", "content", text).forwardName());
		assertEquals(text, jdbc.queryForObject("SELECT content FROM investment WHERE id = 1", String.class));

		assertEquals("zhiBoNotice", call("/investment", "getZhiBoNotice", "id", "1").forwardName());
		assertEquals("zhibo", call("/investment", "saveZhibo", "id", "1", "content", text).forwardName());
		assertTrue(call("/investment", "queryZhiBoByPage").text.contains(text));
	}
}
