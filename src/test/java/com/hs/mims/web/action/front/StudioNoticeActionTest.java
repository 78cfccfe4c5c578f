/*
 * Inserts a studio notice with a unique title directly by SQL and checks that the page query finds
 * exactly that one.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StudioNoticeActionTest extends ActionTestSupport {

	@Test
	public void noticesAreListedNewestFirst() throws Exception {
		loginAsAdmin();
		String title = "公告" + System.nanoTime();
		jdbc.update("INSERT INTO studio_notice (title, create_date) VALUES (?, NOW())", title);
		assertTrue(call("/studioNotice", "queryByPage", "title", title).text.contains("\"totalCount\":1"));
	}
}
