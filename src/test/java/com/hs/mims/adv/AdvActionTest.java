/*
 * Exercises the ad action: the view form, multipart save with a picture, the generated URL, the
 * creator and editor fields, the one-time form token, the list and parameter queries, the next-URL
 * preview, soft delete and goBack. Every test logs in as admin first. Saves go through the
 * multipart helper, and results are checked by reading the adv table with jdbc.
 */
package com.hs.mims.adv;

import com.hs.core.web.ActionTestSupport;
import com.hs.mims.domain.adv.Adv;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AdvActionTest extends ActionTestSupport {

	@Before
	public void login() throws Exception {
		loginAsAdmin();
	}

	private Result save(String fileName, byte[] file, String... fields) throws Exception {
		// The file is posted under the picPath field, together with the given name/value fields.
		return send("/adv", multipart("/adv", "saveOrUpdate", "picPath", fileName, file,
				fields));
	}

	@Test
	public void newAdGetsItsPictureAndItsUrlFromItsIdAndAnEditRecordsWhoMadeIt() throws Exception {
		// view=2 opens the viewAdv form with an adv attribute in the request.
		Result form = call("/adv", "query", "view", "2");
		assertEquals("viewAdv", form.forwardName());
		assertNotNull(form.request.getAttribute("adv"));
		String title = "广告" + System.nanoTime();
		// An empty advId makes the save an insert.
		assertEquals("AdvList", save("a.jpg", new byte[] { 1, 2, 3 }, "advId", "", "title", title, "advType", "1")
				.forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM adv WHERE title = ?", title);
		Integer id = (Integer) row.get("adv_id");
		// The URL is built from the new adv_id, so it can only be set once the row has its id.
		assertEquals("http://www.adsite.example/gopage/" + id + "/gopage_" + id + ".html", row.get("url"));
		assertEquals("系统管理员", row.get("create_name"));
		assertEquals(1, row.get("dept_id"));
		// The stored picture name ends in .jpgx, not the uploaded .jpg.
		assertTrue((String) row.get("pic_path"), ((String) row.get("pic_path")).endsWith(".jpgx"));

		// the token is spent: a second post of the same form writes nothing
		save("a.jpg", new byte[] { 1 }, "title", title);
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM adv WHERE title = ?", title));

		assertEquals(id, ((Adv) call("/adv", "query", "advId", id.toString()).request.getAttribute("adv")).getAdvId());
		// An empty file on edit leaves pic_path set, and the edit is recorded in last_edit_user.
		save("", new byte[0], "advId", id.toString(), "title", title + "改");
		row = jdbc.queryForMap("SELECT * FROM adv WHERE adv_id = ?", id);
		assertEquals(title + "改", row.get("title"));
		assertEquals("系统管理员", row.get("last_edit_user"));
		assertNotNull(row.get("pic_path"));
	}

	@Test
	public void listsNextUrlDeleteAndGoBack() throws Exception {
		Adv adv = new Adv();
		adv.setTitle("列表" + System.nanoTime());
		adv.setIsDelete(1);
		adv.setAdvType("1");
		Integer id = (Integer) context.getBean(com.hs.mims.dao.adv.AdvDao.class).insert(adv);
		String page = call("/adv", "queryByPage", "title", adv.getTitle(), "goToPage", "AdvList", "currentPage", "1",
				"limit", "10").text;
		assertTrue(page, page.contains("\"advId\":" + id) && page.contains("\"totalCount\":1"));
		assertTrue(call("/adv", "queryByParameter", "title", adv.getTitle()).text.contains("\"advId\":" + id));
		int max = jdbc.queryForInt("SELECT MAX(adv_id) FROM adv");
		// The preview is based on MAX(adv_id)+1. advType 2 gives the gopage_1_2.html page name.
		assertEquals("http://www.adsite.example/gopage/" + (max + 1) + "/gopage_1_2.html",
				call("/adv", "getUrlForAdv", "advType", "2").text);

		assertEquals("AdvList", call("/adv", "delete", "advId", id.toString()).forwardName());
		// Delete only sets is_delete to 2, after which the same title query counts 0.
		assertEquals(2, jdbc.queryForInt("SELECT is_delete FROM adv WHERE adv_id = ?", id));
		assertTrue(call("/adv", "queryByPage", "title", adv.getTitle(), "goToPage", "AdvList").text.contains("\"totalCount\":0"));
		assertEquals("AdvList", call("/adv", "goBack").forwardName());
	}
}
