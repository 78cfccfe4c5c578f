/*
 * Tests the /zhiboUser admin actions against one analyst user. Before each test, writeUser inserts
 * that user through ZhiboUserDao and logs in as admin. The tests cover the paged list and the
 * three edit forms, manager and shipan-account updates, a multipart update with a photo, and the
 * duplicate-name check.
 */
package com.hs.mims.zhibo;

import com.hs.core.web.ActionTestSupport;
import com.hs.mims.dao.zhibo.ZhiboUserDao;
import com.hs.mims.domain.zhibo.ZhiboUser;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ZhiboUserActionTest extends ActionTestSupport {

	private ZhiboUser user;

	@Before
	public void writeUser() throws Exception {
		user = new ZhiboUser();
		user.setCustomerName("分析师" + System.nanoTime());
		user.setAuthority(ZhiboUser.AUTHORITY_2);
		user.setMobile("13800000000");
		// insert returns the new key as an object cast to Integer; it is set back on the user so
		// the tests can send it as id.
		user.setId((Integer) context.getBean(ZhiboUserDao.class).insert(user));
		loginAsAdmin();
	}

	@Test
	public void listAndTheEditForms() throws Exception {
		String page = call("/zhiboUser", "queryByPage", "customerName", user.getCustomerName(), "currentPage", "1",
				"limit", "10").text;
		assertTrue(page, page.contains("\"id\":" + user.getId()) && page.contains("\"totalCount\":1"));
		Result r = call("/zhiboUser", "getZhiboUser", "id", user.getId().toString());
		assertEquals("updateUser", r.forwardName());
		assertEquals(user.getCustomerName(), ((ZhiboUser) r.request.getAttribute("zhiboUser")).getCustomerName());
		// The same getZhiboUser call forwards to updateManagerUser instead of updateUser when
		// isManager is 1.
		assertEquals("updateManagerUser", call("/zhiboUser", "getZhiboUser", "id", user.getId().toString(),
				"isManager", "1").forwardName());
		assertEquals("shipanAccount", call("/zhiboUser", "toUpdate", "id", user.getId().toString()).forwardName());
	}

	@Test
	public void updatesByManagerWithPhotoAndTheShipanAccount() throws Exception {
		assertEquals("managerUserList", call("/zhiboUser", "updateByManager", "id", user.getId().toString(),
				"customerLevel", "3").forwardName());
		assertEquals("zhiboUser", call("/zhiboUser", "updateShipanAccount", "id", user.getId().toString(),
				"shipanAccount", "SP001").forwardName());
		// The photo is sent as the multipart file field imgPath together with the id and the new
		// mobile.
		Result r = send("/zhiboUser", multipart("/zhiboUser", "updateZhiboUser",
				"imgPath", "me.jpg", new byte[] { 9, 9 }, "id", user.getId().toString(), "mobile", "13900000000"));
		assertEquals("analystUser", r.forwardName());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM zhibo_user WHERE id = ?", user.getId());
		assertEquals(3, row.get("customer_level"));
		assertEquals("SP001", row.get("shipan_account"));
		assertEquals("13900000000", row.get("mobile"));
		// img_path must start with the file server's img URL prefix, which shows the upload is
		// stored by URL and not by local path.
		assertTrue((String) row.get("img_path"), ((String) row.get("img_path")).startsWith("http://files.example:8099/img/"));
	}

	@Test
	public void duplicateNameCheckRefusesAnotherUsersNameOnly() throws Exception {
		// taken and free are the exact JSON answers for a name in use and a name not in use.
		String taken = "{\"info\":\"该名称已经存在!\",\"status\":\"n\"}", free = "{\"status\":\"y\"}";
		assertEquals(taken, call("/zhiboUser", "queryByManagerName", "param", user.getCustomerName()).text);
		// Sending the user's own id leaves that user out, so its own name counts as free; any
		// other id, as with id + 1 below, still finds the name taken.
		assertEquals(free, call("/zhiboUser", "queryByManagerName", "param", user.getCustomerName(), "id",
				user.getId().toString()).text);
		assertEquals(taken, call("/zhiboUser", "queryByManagerName", "param", user.getCustomerName(), "id",
				String.valueOf(user.getId() + 1)).text);
		assertEquals(free, call("/zhiboUser", "queryByManagerName", "param", "无此人" + System.nanoTime()).text);
	}
}
