/*
 * Walks application forms, their track records and personal applications through their actions as
 * the admin user, and checks each step in the database with JDBC. Mobile numbers, codes and names
 * are made unique from System.nanoTime(), so queries by them find only this run's rows. Ids are
 * read back by those same values. Each state-changing call on a form is followed by a read of
 * customers_state or app_isdelete.
 */
package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApplicationFormActionTest extends ActionTestSupport {

	/**
	 * The remainder modulo 100000000 has at most eight digits and can have fewer: a remainder of
	 * 1234 gives 1381234.
	 */
	private String mobile() {
		return "138" + (System.nanoTime() % 100000000L);
	}

	/**
	 * MAX(id) resolves a number saved more than once to its newest form; with no matching row the
	 * result is null and unboxing to int fails.
	 */
	private int formId(String mobile) {
		return jdbc.queryForObject("SELECT MAX(id) FROM application_form WHERE app_mobilephone = ?", Integer.class, mobile);
	}

	@Test
	public void formsGoThroughTheirStates() throws Exception {
		loginAsAdmin();
		String mobile = mobile();
		// A save that carries only the state must still forward to the state-2 list page.
		assertEquals("applicationForm_dcl_custom", call("/applicationForm", "saveApplicationForm", "state", "2").forwardName());
		Result form = call("/applicationForm", "getApplicationForm", "state", "2");
		assertEquals("addOrUpdateAppForm", form.forwardName());
		assertEquals("2", form.request.getAttribute("state"));
		assertEquals("applicationForm_dcl_custom", call("/applicationForm", "saveApplicationForm", "state", "2", "appName", "张三",
				"appMobilephone", mobile).forwardName());
		int id = formId(mobile);
		// The save must fill customer_service from the logged-in user and store state 2 with
		// app_isdelete 1; otherwise queryForObject finds no row and fails.
		assertEquals("系统管理员", jdbc.queryForObject("SELECT customer_service FROM application_form WHERE id = ? AND customers_state = 2"
				+ " AND app_isdelete = 1", String.class, id));
		assertTrue(call("/applicationForm", "queryRecruitmentPage", "state", "2", "appMobilephone", mobile).text
				.contains("\"totalCount\":1,"));
		// With an empty id and a number already on a form, the check must answer status "n".
		assertTrue(call("/applicationForm", "queryCheckedMobile", "id", "", "param", mobile).text.contains("\"status\":\"n\""));

		// updateAcceptToBusiness takes a list of ids and moves the form to state 3; updateAccept
		// then moves it to 4.
		call("/applicationForm", "updateAcceptToBusiness", "ids", "" + id);
		assertEquals(3, jdbc.queryForObject("SELECT customers_state FROM application_form WHERE id = ?", Integer.class, id).intValue());
		// The pending count must be a positive integer without leading zeros, since at least this
		// form is pending.
		assertTrue(call("/applicationForm", "pendingByBusiness").text.matches("\\{\"result\":[1-9][0-9]*\\}"));
		call("/applicationForm", "updateAccept", "id", "" + id);
		assertEquals(4, jdbc.queryForObject("SELECT customers_state FROM application_form WHERE id = ?", Integer.class, id).intValue());
		// getApplicationState only opens the state-change page, and the table is not checked after
		// it.
		assertEquals("updateAppFormState", call("/applicationForm", "getApplicationState", "id", "" + id, "state", "4",
				"updateToState", "5").forwardName());
		assertTrue(call("/applicationForm", "pendingByService").text.startsWith("{\"result\":"));
		// Delete only changes a flag: the row stays and app_isdelete goes from 1 to 2.
		call("/applicationForm", "deleteApplicationForm", "ids", "" + id);
		assertEquals(2, jdbc.queryForObject("SELECT app_isdelete FROM application_form WHERE id = ?", Integer.class, id).intValue());
		assertEquals("applicationForm_ywb_custom", call("/applicationForm", "goBack", "state", "7").forwardName());
	}

	@Test
	public void excelImportTakesTheStateOfItsOwnRequest() throws Exception {
		loginAsAdmin();
		// The second number gets a trailing digit, so the two rows differ even if nanoTime gives
		// the same remainder twice.
		String a = mobile(), b = mobile() + "2";
		// The sheet has a header row and two data rows; the sex cells must come back as codes 1
		// and 2 in id order.
		byte[] file = CustomerActionTest.xls(new String[][] { { "姓名", "性别", "手机" }, { "李四", "男", a }, { "王五", "女", b } });
		MockHttpServletRequest request = multipart("/applicationForm", "saveApplicationFormExcel", "file", "a.xls", file);
		// The state is set on the multipart request itself. The import must store it on both rows,
		// together with the logged-in user as customer_service.
		request.addParameter("state", "2");
		assertEquals("/ok.jsp", send("/applicationForm", request).redirect);
		assertEquals("1,2", jdbc.queryForObject("SELECT GROUP_CONCAT(app_sex ORDER BY id) FROM application_form"
				+ " WHERE app_mobilephone IN (?, ?) AND customers_state = 2 AND customer_service = '系统管理员'", String.class, a, b));
	}

	@Test
	public void trackRecordsOfACustomer() throws Exception {
		loginAsAdmin();
		String code = "T" + System.nanoTime();
		jdbc.update("INSERT INTO customer (customer_code, mobile, is_delete) VALUES (?, ?, 1)", code, mobile());
		// Adding a track record must also set last_update_time on the customer whose code matches
		// appUuid.
		assertTrue(call("/applicationFormLog", "insertGzjl", "appUuid", code, "trackType", "2").text.contains("添加成功"));
		assertTrue(jdbc.queryForObject("SELECT last_update_time FROM customer WHERE customer_code = ?", String.class, code) != null);
		assertTrue(call("/applicationFormLog", "queryRecruitmentPage", "appUuid", code).text.contains("\"operator\":\"系统管理员\""));
		int id = jdbc.queryForObject("SELECT id FROM application_form_log WHERE app_uuid = ?", Integer.class, code);
		// deleteLog removes the log row outright, unlike the flag deletes on forms.
		call("/applicationFormLog", "deleteLog", "id", "" + id);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM application_form_log WHERE app_uuid = ?", Integer.class, code).intValue());
	}

	@Test
	public void personalApplications() throws Exception {
		loginAsAdmin();
		String name = "P" + System.nanoTime();
		assertEquals("addOrUpdateAppPersonal", call("/applicationPersonal", "getApplicationPersonal").forwardName());
		// This save forwards by the page path rather than by a forward name, so the path is
		// compared.
		assertEquals("/mims/crm/appPersonalList.jsp", call("/applicationPersonal", "saveApplicationPersonal", "personName", name,
				"personType", "1").forward.getPath());
		int id = jdbc.queryForObject("SELECT id FROM application_personal WHERE person_name = ?", Integer.class, name);
		assertTrue(call("/applicationPersonal", "queryRecruitmentPage", "personName", name).text.contains("\"totalCount\":1,"));
		// Deleting with personType 2 forwards to the personal-application list.
		assertEquals("applicationPersonalList", call("/applicationPersonal", "deleteApplicationPersonal", "id", "" + id,
				"personType", "2").forwardName());
	}
}
