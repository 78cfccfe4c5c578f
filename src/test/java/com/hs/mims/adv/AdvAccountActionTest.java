/*
 * Checks the ad statistics action on data written through AdvAccountService and the account DAOs.
 * Before each test the setup makes one ad with three clicks from two IPs and two customer
 * submissions, then logs in as admin. The tests read the JSON answers as maps, using the json and
 * rows helpers, and check per-ad counts, rates, paging totals and the totals row that the action
 * appends. dayRow and month rows are inserted straight through the DAOs to test the per-day and
 * per-month reports.
 */
package com.hs.mims.adv;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.adv.AdvAccountMonthDao;
import com.hs.mims.dao.adv.AdvDao;
import com.hs.mims.dao.adv.AdvOrderAccountDao;
import com.hs.mims.domain.adv.Adv;
import com.hs.mims.domain.adv.AdvAccountMonth;
import com.hs.mims.domain.adv.AdvOrderAccount;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.service.adv.AdvAccountService;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@SuppressWarnings("unchecked")
public class AdvAccountActionTest extends ActionTestSupport {

	/**
	 * Each test gets its own ad, so counts never mix with other tests or runs.
	 */
	private Integer advId;

	/** an ad with 3 clicks from 2 ips and 2 submissions (one opened account, one simulation) */
	@Before
	public void writeAccounts() throws Exception {
		advId = clickedAd("统计广告");
		AdvAccountService service = context.getBean(AdvAccountService.class);
		service.insertAdvBySubmit(null, advId, "10.0.0.1");
		service.insertAdvBySubmit(null, advId, "10.0.0.2");
		// The loop runs for channels 1 and 3 only, giving the two submissions described above.
		for (int channel = 1; channel <= 3; channel += 2) {
			Customer c = new Customer();
			c.setAdvInfoId(advId);
			c.setSubmitChannel(channel);
			c.setIp("10.0.0.3");
			service.insertAdvBySubmit(c, null, null);
		}
		loginAsAdmin();
	}

	/** a new ad with one click */
	private Integer clickedAd(String title) {
		// isDelete 1 is the live state; AdvActionTest shows that delete sets it to 2.
		Adv adv = new Adv();
		adv.setTitle(title);
		adv.setIsDelete(1);
		Integer id = (Integer) context.getBean(AdvDao.class).insert(adv);
		context.getBean(AdvAccountService.class).insertAdvBySubmit(null, id, "10.0.0.1");
		return id;
	}

	/**
	 * Jackson maps small whole numbers to Integer and fractions to Double, which is why the
	 * asserts compare with ints and doubles.
	 */
	static Map<String, Object> json(String text) throws Exception {
		return new ObjectMapper().readValue(text, Map.class);
	}

	static List<Map<String, Object>> rows(String text) throws Exception {
		// Every report here keeps its rows in the data field.
		return (List<Map<String, Object>>) json(text).get("data");
	}

	@Test
	public void queryAdvAccountCountsEachAdAndAddsTheSummaryRow() throws Exception {
		List<Map<String, Object>> rows = rows(call("/advAccount", "queryAdvAccount", "orderInfoId", advId.toString(),
				"currentPage", "1", "limit", "10").text);
		// There is one row for the ad and one summary row.
		assertEquals(2, rows.size());
		Map<String, Object> ad = rows.get(0), sum = rows.get(1);
		assertEquals("统计广告", ad.get("advName"));
		assertEquals(3, ad.get("pointCount"));
		assertEquals(2, ad.get("orderCount"));
		assertEquals(1, ad.get("openAccount"));
		assertEquals(1, ad.get("simulationAcount"));
		assertEquals(2, ad.get("total"));
		// 2 orders over 3 clicks is 0.6667, which is reported as a percentage rounded to two
		// places: 66.67.
		assertEquals(66.67, ad.get("isOrderRate"));
		assertEquals(3, sum.get("pointCount"));
		assertEquals(2, sum.get("total"));
	}

	@Test
	public void theStatisticsPageAsksForEveryAd() throws Exception {
		// The page size comes from the list JSP itself. With 11 ads plus the summary row there are
		// 12 rows, so that page size must hold at least 11 ads.
		Matcher limit = Pattern.compile("limit: (\\d+)").matcher(new String(Files.readAllBytes(Paths.get(
				"src/main/webapp/mims/adv/advAccountList.jsp")), "UTF-8"));
		assertTrue(limit.find());
		String ids = advId.toString();
		for (int i = 0; i < 10; i++) {
			ids += "," + clickedAd("统计广告" + i);
		}
		assertEquals(12, rows(call("/advAccount", "queryAdvAccount", "orderInfoId", ids, "currentPage", "1", "limit",
				limit.group(1)).text).size());
	}

	@Test
	public void queryAdvAccountPagesTheAdsWithTheirRealTotal() throws Exception {
		// There are three ads on pages of one. totalCount 3 counts ads only, not the summary row.
		String ids = advId + "," + clickedAd("统计广告乙") + "," + clickedAd("统计广告丙");
		Map<String, Object> page = json(call("/advAccount", "queryAdvAccount", "orderInfoId", ids, "currentPage", "2",
				"limit", "1").text);
		assertEquals(2, page.get("currentPage"));
		assertEquals(3, page.get("totalCount"));
		assertEquals(3, page.get("totalPageCount"));
	}

	@Test
	public void queryComplexAdvPagesTheRecordsAndAddsTheTotalsRowOnEveryPage() throws Exception {
		Map<String, Object> page = json(call("/advAccount", "queryComplexAdv", "orderInfoId", advId.toString(),
				"currentPage", "2", "limit", "2").text);
		assertEquals(2, page.get("currentPage"));
		// Five records, three clicks and two submissions, across pages of two. Page 2 holds 2
		// records plus the totals row, which still sums all five records.
		assertEquals(5, page.get("totalCount"));
		List<Map<String, Object>> rows = (List<Map<String, Object>>) page.get("data");
		assertEquals(3, rows.size());
		Map<String, Object> sum = rows.get(2);
		assertEquals("合计", sum.get("advName"));
		assertEquals(3, sum.get("pointCount"));
		assertEquals(2, sum.get("orderCount"));
		assertEquals("3", sum.get("orderType"));
	}

	@Test
	public void queryAdvOneAccountAddsTheTotalsOfTheAdsDays() throws Exception {
		// The two days add up to 4+6=10 clicks and 2+3=5 available, so the rate is 5/10, or 50.0.
		// That makes 3 rows: two days and the totals.
		dayRow(advId, new Date(), 4, 2);
		dayRow(advId, new Date(), 6, 3);
		List<Map<String, Object>> rows = rows(call("/advAccount", "queryAdvOneAccount", "advId", advId.toString(),
				"currentPage", "1", "limit", "10").text);
		assertEquals(3, rows.size());
		assertEquals("合计", rows.get(2).get("date"));
		assertEquals(10, rows.get(2).get("pointCount"));
		assertEquals(50.0, rows.get(2).get("isOrderRate"));
	}

	@Test
	public void getAccountListDefaultsToTheCurrentMonth() throws Exception {
		Calendar lastMonth = Calendar.getInstance();
		lastMonth.add(Calendar.MONTH, -1);
		// Last month's 100 clicks must be left out. That leaves today's row and a totals row that
		// both show 4.
		dayRow(advId, new Date(), 4, 2);
		dayRow(advId, lastMonth.getTime(), 100, 50);
		List<Map<String, Object>> rows = rows(call("/advAccount", "getAccountList", "advId", advId.toString(),
				"currentPage", "1", "limit", "10").text);
		assertEquals(2, rows.size());
		// advId comes back as a string, matching the String the DAO row was given.
		assertEquals(advId.toString(), rows.get(0).get("advId"));
		assertEquals(4, rows.get(0).get("pointCount"));
		assertEquals(4, rows.get(1).get("pointCount"));
	}

	@Test
	public void getAdvAccountMonthGivesASecondPageWithTheTotalsRow() throws Exception {
		// The month is derived from advId so each run uses its own month. For example, advId 123
		// gives 10+33=43 and 6+1=7, which is 1943-07.
		String month = "19" + (10 + advId % 90) + "-0" + (advId % 9 + 1);
		for (int i = 1; i <= 3; i++) {
			AdvAccountMonth m = new AdvAccountMonth();
			m.setMonth(month);
			m.setPointCount(i);
			context.getBean(AdvAccountMonthDao.class).insert(m);
		}
		List<Map<String, Object>> rows = rows(call("/advAccount", "getAdvAccountMonth", "startDate", month,
				"endDate", month, "currentPage", "2", "limit", "2").text);
		// The rows with 1, 2 and 3 points on pages of two put the 1-point row on page 2, followed
		// by a totals row of 1+2+3=6.
		assertEquals(2, rows.size());
		assertEquals(1, rows.get(0).get("pointCount"));
		assertEquals("合计", rows.get(1).get("month"));
		assertEquals(6, rows.get(1).get("pointCount"));
	}

	private void dayRow(Integer advId, Date day, int points, int avail) {
		AdvOrderAccount a = new AdvOrderAccount();
		a.setAdvId(advId.toString());
		// The date is the day's last second, while month is given the plain day string.
		a.setDate(DateUtil.toDateString(day) + " 23:59:59");
		a.setMonth(DateUtil.toDateString(day));
		a.setPointCount(points);
		a.setPointAvailCount(avail);
		context.getBean(AdvOrderAccountDao.class).insert(a);
	}
}
