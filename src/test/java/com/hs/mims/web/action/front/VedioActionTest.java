/*
 * Covers saving, editing and deleting a video through the vedio action, and a template edit
 * through the studioTemplate action. It checks rows in the vedio table and files in the video
 * store directory. The first test removes the originally stored file itself and expects the delete
 * action to remove the edited file. Titles are made unique with nanoTime.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class VedioActionTest extends ActionTestSupport {

	@Test
	public void videoIsStoredUnderTheVideoStoreEditedInPlaceAndRemovedWithItsFile() throws Exception {
		loginAsAdmin();
		String title = "视频" + System.nanoTime();
		assertEquals("addOrUpdate", call("/vedio", "get").forwardName());
		assertEquals("vedioList", send("/vedio", multipart("/vedio", "saveVedio", "vedio", "a.flv", "flv".getBytes(),
				"title", title, "praiseNum", "0")).forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM vedio WHERE title = ?", title);
		// The path column holds a file name relative to the video store directory.
		File stored = new File("/opt/vedio/" + row.get("path"));
		assertTrue(stored.isFile());
		assertTrue(call("/vedio", "queryByPage", "title", title).text.contains("\"totalCount\":1"));

		String id = row.get("id").toString();
		call("/vedio", "get", "id", id);
		MockHttpServletRequest edit = multipart("/vedio", "saveVedio", "vedio", "b.flv", "flv2".getBytes(), "title",
				title + "改", "praiseNum", "1");
		// The id is added to the multipart request so the save edits this row; the old title must
		// then be gone.
		edit.addParameter("id", id);
		send("/vedio", edit);
		assertEquals(title + "改", jdbc.queryForObject("SELECT title FROM vedio WHERE id = ?", String.class, id));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM vedio WHERE title = ?", Integer.class, title).intValue());
		// The first file is removed by the test itself, since only the removal of the edited file
		// is checked.
		stored.delete();

		File edited = new File("/opt/vedio/" + jdbc.queryForObject("SELECT path FROM vedio WHERE id = ?", String.class, id));
		assertTrue(edited.isFile());
		assertEquals("{\"result\":\"删除成功!\"}", call("/vedio", "delete", "id", id).text);
		// The delete action must remove the stored file along with the row.
		assertFalse(edited.exists());
	}

	@Test
	public void studioTemplateEditWithoutNewFilesKeepsTheVideosFiles() throws Exception {
		loginAsAdmin();
		String title = "模板" + System.nanoTime();
		// The row is inserted by SQL with known file names, so the edit can be checked to keep
		// them.
		jdbc.update("INSERT INTO vedio (title, path, img_path) VALUES (?, 'old.flv', 'old.jpg')", title);
		String id = jdbc.queryForObject("SELECT id FROM vedio WHERE title = ?", String.class, title);
		assertEquals("addOrUpdate", call("/studioTemplate", "get", "id", id).forwardName());
		// An empty file name with no bytes sends no new video; path and img_path must keep their
		// old values.
		MockHttpServletRequest edit = multipart("/studioTemplate", "saveVedio", "vedio", "", new byte[0], "title",
				title + "改", "praiseNum", "0");
		edit.addParameter("id", id);
		send("/studioTemplate", edit);
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM vedio WHERE title = ?", title + "改");
		assertEquals(id, row.get("id").toString());
		assertEquals("old.flv", row.get("path"));
		assertEquals("old.jpg", row.get("img_path"));
	}

	@Test
	public void aVideoWithAnEmptyPraiseNumberIsSaved() throws Exception {
		loginAsAdmin();
		String title = "视频" + System.nanoTime();
		call("/vedio", "get");
		assertEquals("vedioList", send("/vedio", multipart("/vedio", "saveVedio", "vedio", "a.flv", "flv".getBytes(),
				"title", title, "praiseNum", "")).forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM vedio WHERE title = ?", title);
		// An empty praise number must be stored as NULL.
		assertEquals(null, row.get("praise_num"));
		// No delete call is made in this test, so the stored file is removed directly.
		new File("/opt/vedio/" + row.get("path")).delete();
	}
}
