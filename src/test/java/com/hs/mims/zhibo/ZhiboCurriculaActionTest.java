/*
 * Two tests of the live-course admin actions. One walks a course through add, load, edit, paged
 * query and remove on /zhiboCurricula. The other seeds the login and registration rows for one day
 * and checks that day's counts from getVisitRegist on /zhiboAcount.
 */
package com.hs.mims.zhibo;

import com.hs.core.web.ActionTestSupport;
import com.hs.mims.domain.zhibo.ZhiboCurricula;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ZhiboCurriculaActionTest extends ActionTestSupport {

	@Test
	public void courseAddEditListAndRemove() throws Exception {
		loginAsAdmin();
		String name = "课程" + System.nanoTime();
		assertEquals("addOrUpdate", call("/zhiboCurricula", "get").forwardName());
		assertEquals("list", call("/zhiboCurricula", "save", "courseName", name, "courseTime", "09:00-10:00",
				"orderid", "2").forwardName());
		int id = jdbc.queryForInt("SELECT id FROM zhibo_curricula WHERE course_name = ?", name);
		Result form = call("/zhiboCurricula", "get", "id", String.valueOf(id));
		assertEquals(name, ((ZhiboCurricula) form.request.getAttribute("zhiboCurricula")).getCourseName());
		// Saving with an id edits the existing row; the later query expects one row with the new
		// time, so no second row may appear.
		call("/zhiboCurricula", "save", "id", String.valueOf(id), "courseName", name, "courseTime", "14:00-15:00",
				"orderid", "1");
		String page = call("/zhiboCurricula", "queryByPage", "courseName", name, "currentPage", "1", "limit", "10").text;
		assertTrue(page, page.contains("\"courseTime\":\"14:00-15:00\"") && page.contains("\"totalCount\":1"));
		// remove answers with an empty body, so the row count below is what confirms the delete.
		assertEquals("", call("/zhiboCurricula", "remove", "id", String.valueOf(id)).text);
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM zhibo_curricula WHERE id = ?", id));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void getVisitRegistCountsEachDaysIpsAndRegistrations() throws Exception {
		// Builds a 2001 date such as 2001-03-15: the month is 0 plus nanoTime % 9 + 1, giving 01
		// to 09, and the day is 1 plus nanoTime % 9, giving 10 to 18.
		String day = "2001-0" + (System.nanoTime() % 9 + 1) + "-1" + (System.nanoTime() % 9);
		// Earlier rows for that day are cleared first, because the date can repeat between runs
		// and the counts are checked exactly.
		jdbc.update("DELETE FROM zhibo_login_statistics WHERE login_time LIKE ?", day + "%");
		jdbc.update("DELETE FROM zhibo_user WHERE regist_time LIKE ?", day + "%");
		String[] ips = { "1.1.1.1", "1.1.1.1", "2.2.2.2" };
		for (String ip : ips) {
			jdbc.update("INSERT INTO zhibo_login_statistics (ip, login_time) VALUES (?, ?)", ip, day + " 10:00:00");
		}
		jdbc.update("INSERT INTO zhibo_user (customer_name, regist_time) VALUES ('新用户', ?)", day + " 11:00:00");
		loginAsAdmin();
		List<Map<String, Object>> rows = (List<Map<String, Object>>) new com.fasterxml.jackson.databind.ObjectMapper()
				.readValue(call("/zhiboAcount", "getVisitRegist", "startDate", day, "endDate", day, "currentPage", "1",
						"limit", "10").text, Map.class).get("data");
		assertEquals(1, rows.size());
		assertEquals(day, rows.get(0).get("loginTime"));
		// Three logins from two distinct IPs must give visitCount 2, so the visits are counted per
		// distinct IP, not per login.
		assertEquals(2, rows.get(0).get("visitCount"));
		assertEquals(1, rows.get(0).get("registCount"));
	}
}
