/*
 * Drives the payroll-data action and the payroll-download pages through the ActionTestSupport
 * helpers as the admin user. It then checks the results in the payrolls_data and earn_case tables
 * with plain JDBC queries. Each test makes its title unique by appending System.nanoTime(), so
 * rows left by earlier runs don't match its lookups. Later calls in a test use the id read back by
 * that title. One test calls the DAO bean directly to cover a page query whose limit is zero.
 */
package com.hs.mims.feinong;

import com.hs.core.web.ActionTestSupport;
import com.hs.mims.dao.feinong.PayrollsDataDao;
import com.hs.mims.domain.feinong.PayrollsData;
import com.hs.mims.domain.front.EarnCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayrollsDataActionTest extends ActionTestSupport {

	/**
	 * Runs before every test, so each call carries an admin session.
	 */
	@Before
	public void login() throws Exception {
		loginAsAdmin();
	}

	@Test
	public void payrollDataAddEditListAndPublishBothWays() throws Exception {
		String title = "工资" + System.nanoTime();
		assertEquals("payrollsData", call("/payrollsData", "insert", "title", title, "payMonth", "2026-11")
				.forwardName());
		// The insert action hands back no id, so it is read back by the unique title; queryForInt
		// fails if the title matches no row or more than one.
		String id = String.valueOf(jdbc.queryForInt("SELECT id FROM payrolls_data WHERE title = ?", title));
		Result form = call("/payrollsData", "getPayrollsData", "id", id);
		assertEquals("updatePayrollsData", form.forwardName());
		assertEquals(title, ((PayrollsData) form.request.getAttribute("payrollsData")).getTitle());
		// Passing the id makes the same insert action update the existing row; the month changed
		// here is what the pay_month assertion checks further down.
		call("/payrollsData", "insert", "id", id, "title", title, "payMonth", "2026-12", "remark", "");
		// The flag is set to 1 and then to 2, and the value is checked after each call, so both
		// directions of the publish flag are covered.
		call("/payrollsData", "savePublish", "id", id, "disableFlag", "1");
		assertEquals("1", jdbc.queryForObject("SELECT disable_flag FROM payrolls_data WHERE id = ?", String.class, id));
		assertEquals("payrollsData", call("/payrollsData", "savePublish", "id", id, "disableFlag", "2").forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM payrolls_data WHERE id = ?", id);
		assertEquals("2", row.get("disable_flag"));
		assertEquals("2026-12", row.get("pay_month"));
		// The JSON page text must carry the updated month and a totalCount of 1, which the unique
		// title makes exact.
		String page = call("/payrollsData", "queryByPage", "title", title, "currentPage", "1", "limit", "10").text;
		assertTrue(page, page.contains("\"payMonth\":\"2026-12\"") && page.contains("\"totalCount\":1"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void payrollDataAskedWithoutLimitGivesEveryPayroll() throws Exception {
		String title = "工资全" + System.nanoTime();
		call("/payrollsData", "insert", "title", title, "payMonth", "2026-10");
		Map<String, Object> query = new HashMap<String, Object>();
		query.put("title", title);
		query.put("currentPage", 1);
		// A limit of 0 is the case under test: the first row of the returned data must still be
		// the payroll just inserted.
		query.put("limit", 0);
		// The DAO bean is taken from the context and given the map built above directly, so no
		// action parameter handling is involved.
		List<PayrollsData> rows = (List<PayrollsData>) context.getBean(PayrollsDataDao.class).queryPage(query).getData();
		assertEquals(title, rows.get(0).getTitle());
	}

	@Test
	public void payrollDownloadUploadsItsPdfThenEditAndDelete() throws Exception {
		Result form = call("/payrollsData", "getPayRollsDownload");
		assertEquals("viewPayRollsDownload", form.forwardName());
		// With no id the download form gets view "2"; after a save, the same call with the new id
		// gives "1" together with the stored record.
		assertEquals("2", form.request.getAttribute("view"));
		String title = "工资表" + System.nanoTime();
		// Uploads a small file that begins with the PDF header, with type 4 and an empty id, which
		// takes the insert path; the stored imgpath must keep the .pdf extension.
		Result saved = send("/payrollsData", multipart("/payrollsData", "save", "file",
				"pay.pdf", "%PDF-1.4".getBytes(), "title", title, "type", "4", "id", ""));
		assertEquals("payrollsDownload", saved.forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM earn_case WHERE title = ?", title);
		assertTrue((String) row.get("imgpath"), ((String) row.get("imgpath")).endsWith(".pdf"));
		String id = row.get("id").toString();

		form = call("/payrollsData", "getPayRollsDownload", "id", id);
		assertEquals("1", form.request.getAttribute("view"));
		assertEquals(title, ((EarnCase) form.request.getAttribute("earnCase")).getTitle());
		// An empty file part together with the existing id updates only the title, so the same row
		// is checked by id afterwards.
		send("/payrollsData", multipart("/payrollsData", "save", "file", "", new byte[0],
				"title", title + "改", "type", "4", "id", id));
		assertEquals(title + "改", jdbc.queryForObject("SELECT title FROM earn_case WHERE id = ?", String.class, id));

		// Delete answers with a JSON result message, and the count for the id must then drop to
		// zero.
		assertEquals("{\"result\":\"删除成功!\"}", call("/payrollsData", "delete", "id", id).text);
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM earn_case WHERE id = ?", id));
	}
}
