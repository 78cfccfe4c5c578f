/*
 * Checks the grouped submission reports of the submitChannel action. Rows are inserted through
 * SubmitChannelService or SubmitChannelMonthDao, with a unique page or channel so only this run's
 * rows match. Each report is fetched as page 2 with a page size of 1, and the checks confirm that
 * the totals row follows that page and sums every group. The rows helper of AdvAccountActionTest
 * unpacks the JSON.
 */
package com.hs.mims.adv;

import com.hs.core.web.ActionTestSupport;
import com.hs.mims.dao.adv.SubmitChannelMonthDao;
import com.hs.mims.domain.adv.SubmitChannel;
import com.hs.mims.domain.adv.SubmitChannelMonth;
import com.hs.mims.service.adv.SubmitChannelService;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SubmitChannelActionTest extends ActionTestSupport {

	@Test
	public void getSubmitChannelGroupCountsEachDayChannelAndPageWithTheTotalsRow() throws Exception {
		String page = "p" + System.nanoTime();
		SubmitChannelService service = context.getBean(SubmitChannelService.class);
		// Two submissions on channel 1 and one on channel 2, all on the same day and page, make
		// two groups with counts 2 and 1.
		int[] channels = { 1, 1, 2 };
		for (int channel : channels) {
			SubmitChannel sc = new SubmitChannel();
			sc.setFromPage(page);
			sc.setSubmitChannel(channel);
			sc.setCreateDate("2026-01-05");
			sc.setCreateTime("2026-01-05 10:00:00");
			service.insert(sc);
		}
		loginAsAdmin();
		List<Map<String, Object>> rows = AdvAccountActionTest.rows(call("/submitChannel", "getSubmitChannelGroup",
				"fromPage", page, "currentPage", "2", "limit", "1").text);
		assertEquals(2, rows.size());
		// Page 2 holds the channel 2 group, and the totals row adds 2+1=3.
		assertEquals(2, rows.get(0).get("submitChannel"));
		assertEquals(1, rows.get(0).get("count"));
		assertEquals("合计", rows.get(1).get("createDate"));
		assertEquals(3, rows.get(1).get("count"));
	}

	@Test
	public void getSubmitChannelMonGroupSumsEachMonthWithTheTotalsRowOnPageTwo() throws Exception {
		// The channel number comes from nanoTime and falls between 1000 and 1000999, so it does
		// not clash with fixed channels.
		int channel = (int) (System.nanoTime() % 1000000) + 1000;
		// Three rows of 5 over two months. Page 2 holds 2025-11, and the totals row adds 3×5=15.
		String[] months = { "2025-11", "2025-12", "2025-12" };
		for (String month : months) {
			SubmitChannelMonth m = new SubmitChannelMonth();
			m.setSubmitChannel(channel);
			m.setFromPage("400");
			m.setCount(5);
			m.setCreateTime(month);
			context.getBean(SubmitChannelMonthDao.class).insert(m);
		}
		loginAsAdmin();
		List<Map<String, Object>> rows = AdvAccountActionTest.rows(call("/submitChannel", "getSubmitChannelMonGroup",
				"submitChannel", String.valueOf(channel), "currentPage", "2", "limit", "1").text);
		assertEquals(2, rows.size());
		assertEquals("2025-11", rows.get(0).get("createTime"));
		assertEquals(15, rows.get(1).get("count"));
	}
}
