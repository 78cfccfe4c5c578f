/*
 * Saves banner and focus pictures through multipart uploads as the admin user and checks the
 * focus_pic rows and the parameter query that lists them. Names are made unique with nanoTime. The
 * banner test then switches its publisher flag and flag-deletes it; the focus test checks only
 * that a picture saved as published is found as published.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class FocusPicActionTest extends ActionTestSupport {

	@Test
	public void bannerIsSavedWithItsPictureOnFtpToggledAndDeletedByFlag() throws Exception {
		loginAsAdmin();
		String name = "横幅" + System.nanoTime();
		assertEquals("viewBannerPic", call("/focusPic", "get").forwardName());
		// saveBaner sends neither showAddress nor publisher, yet the row must get show_address 2
		// and publisher 1; the stored picture name must end in .jpgx.
		assertEquals("viewBannerPicList", send("/focusPic", multipart("/focusPic", "saveBaner", "pic", "b.jpg",
				"banner".getBytes(), "picName", name, "urlPath", "http://localhost/")).forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM focus_pic WHERE pic_name = ?", name);
		assertEquals(2, row.get("show_address"));
		assertEquals(1, row.get("publisher"));
		assertTrue(row.get("pic_path").toString().endsWith(".jpgx"));
		assertTrue(call("/focusPic", "queryByParameter", "showAddress", "2", "isDelete", "1").text.contains(name));

		String id = row.get("id").toString();
		// queryPublish with publisher 1 must store 2 and forward back to the banner list.
		assertEquals("viewBannerPicList", call("/focusPic", "queryPublish", "id", id, "publisher", "1", "showAddress", "2")
				.forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT publisher FROM focus_pic WHERE id = ?", Integer.class, id).intValue());
		// Delete sets is_delete to 2 and keeps the row.
		assertEquals("viewBannerPicList", call("/focusPic", "delete", "id", id).forwardName());
		assertEquals(2, jdbc.queryForObject("SELECT is_delete FROM focus_pic WHERE id = ?", Integer.class, id).intValue());
	}

	@Test
	public void focusPictureSavedAsPublishedIsFoundAsPublished() throws Exception {
		loginAsAdmin();
		String name = "焦点" + System.nanoTime();
		assertEquals("viewFocusPic", call("/focusPic", "query").forwardName());
		// Here showAddress and publisher are sent, and a query with the same two values must list
		// the picture.
		assertEquals("viewFocusPicList", send("/focusPic", multipart("/focusPic", "saveFocus", "pic", "f.jpg",
				"focus".getBytes(), "picName", name, "showAddress", "1", "publisher", "1")).forwardName());
		assertTrue(call("/focusPic", "queryByParameter", "showAddress", "1", "publisher", "1").text.contains(name));
	}
}
