package com.hs.mims.web.action.front;

import com.hs.core.web.ActionTestSupport;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Users, depts and customers are inserted directly with fresh ids, so each test sees only its own
 * data.
 */
public class CustomerActionTest extends ActionTestSupport {

	/** A user of admin's role (every menu) with the given isManager level; returns its id. */
	private int newUser(int isManager, int deptId) {
		// Next id is MAX+1, and IFNULL makes an empty table start at 1. The account is "u"+id with
		// password pw, as used by login().
		int id = jdbc.queryForObject("SELECT IFNULL(MAX(id), 0) + 1 FROM sys_user", Integer.class);
		jdbc.update("INSERT INTO sys_user (id, user_name, dept_id, is_manager, status) VALUES (?, ?, ?, ?, '1')", id,
				"u" + id, deptId, isManager);
		jdbc.update("INSERT INTO user_security (user_id, account, pwd, status) VALUES (?, ?, 'pw', '1')", id, "u" + id);
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) VALUES (1, ?)", id);
		return id;
	}

	private int newDept() {
		// This gives a dept id 100 above the largest in sys_user: a max of 7 gives 107. Nothing is
		// stored, so two calls before newUser return the same id.
		return jdbc.queryForObject("SELECT IFNULL(MAX(dept_id), 0) + 100 FROM sys_user", Integer.class);
	}

	/**
	 * customer_code is "C"+mobile. A null operator leaves the customer unassigned with no
	 * operator_name. The newest id is returned.
	 */
	private int newCustomer(String mobile, Integer operator, int deptId, int orderSate) {
		jdbc.update("INSERT INTO customer (customer_code, mobile, operator, operator_name, dept_id, order_sate, is_delete, create_date)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 1, '2026-01-02 10:00:00')", "C" + mobile, mobile, operator,
				operator == null ? null : "u" + operator, deptId, orderSate);
		return jdbc.queryForObject("SELECT MAX(id) FROM customer", Integer.class);
	}

	private String mobile() {
		// The remainder drops leading zeros, so the result can be shorter than 11 digits.
		return "139" + (System.nanoTime() % 100000000L);
	}

	@Test
	public void listsFollowTheUsersManagerLevel() throws Exception {
		int dept = newDept();
		// is_manager 6 sees only its own customers and 7 the whole dept, as the counts below show.
		int staff = newUser(6, dept), head = newUser(7, dept);
		newCustomer(mobile(), staff, dept, 2);
		newCustomer(mobile(), null, dept, 2);
		login("u" + staff, "pw");
		assertTrue(call("/customer", "queryByPage").text.contains("\"totalCount\":1,"));
		assertTrue(call("/customer", "queryByPageAccount").text.contains("\"totalCount\":1,"));
		login("u" + head, "pw");
		assertTrue(call("/customer", "queryByPage").text.contains("\"totalCount\":2,"));
		// Only one of the two dept customers is listed for type 2, state 2.
		String web = call("/customer", "queryCustomerForWebPage", "type", "2", "state", "2").text;
		assertTrue(web, web.contains("\"totalCount\":1,"));
		assertTrue(call("/customer", "queryCustomerDpf").text.contains("\"totalCount\":2,"));
	}

	@Test
	public void saveForWebForwardsByStateAndTypeAndRefusesADuplicateMobile() throws Exception {
		loginAsAdmin();
		String mobile = mobile();
		// A save without a mobile still forwards by state and type.
		assertEquals("customer_ywb", call("/customer", "saveCustomerForWeb", "state", "5", "type", "3").forwardName());
		assertEquals("addOrUpdateCustForm", call("/customer", "getCustomerForm", "state", "4", "type", "2").forwardName());
		Result saved = call("/customer", "saveCustomerForWeb", "state", "4", "type", "2", "mobile", mobile,
				"investVarieties", "A,C");
		assertEquals("business_ykh", saved.forwardName());
		assertEquals("/mims/crm/webLeadList.jsp", saved.forward.getPath());
		assertEquals("黄金,股票", jdbc.queryForObject("SELECT invest_varieties_name FROM customer WHERE mobile = ? AND order_sate = 4"
				+ " AND customer_type = 1 AND operator = 1", String.class, mobile));
		// The save also writes one submit_channel row keyed by the mobile.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM submit_channel WHERE order_id = ?", Integer.class, mobile).intValue());

		call("/customer", "getCustomerForm");
		// A second save with the same mobile forwards, but adds no customer.
		assertEquals("customer_ywb", call("/customer", "saveCustomerForWeb", "state", "4", "type", "3", "mobile", mobile).forwardName());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM customer WHERE mobile = ?", Integer.class, mobile).intValue());
		assertTrue(call("/customer", "queryCheckedMobile", "id", "", "param", mobile).text.contains("\"status\":\"n\""));
		assertEquals("true", call("/customer", "getCustomerByMobile", "mobile", mobile).text);
		assertEquals("customer_400", call("/customer", "goBackWeb", "state", "1", "type", "1").forwardName());
	}

	@Test
	public void formsTakeTheTargetStateFromTheirOwnRequest() throws Exception {
		loginAsAdmin();
		int id = newCustomer(mobile(), 1, 1, 2);
		// updateToState comes back as an Integer here, but as a String from getCustMoniForm.
		assertEquals(3, call("/customer", "getCustStateForm", "id", "" + id, "updateToState", "3").request
				.getAttribute("updateToState"));
		Result moni = call("/customer", "getCustMoniForm", "id", "" + id, "updateToState", "5");
		assertEquals("updateCustMoniForm", moni.forwardName());
		assertEquals("5", moni.request.getAttribute("updateToState"));
		assertEquals("customerForm", call("/customer", "get", "id", "" + id, "orderState", "2", "toPage", "customerForm").forwardName());
		assertEquals("accountView", call("/customer", "getAccount", "id", "" + id, "toPage", "accountView").forwardName());
		assertTrue(call("/customer", "saveState", "id", "" + id, "orderSate", "3").text.contains("操作成功"));
		assertTrue(call("/customer", "getCustomerByShipanAccount", "id", "" + id).text.contains("false"));
		assertTrue(call("/customer", "queryCheckedToOpen", "id", "" + id).text.contains("true"));
	}

	@Test
	public void handOverAcceptAndRecycleWriteCustomerLogRows() throws Exception {
		loginAsAdmin();
		int dept = newDept();
		int gw = newUser(6, dept);
		int id = newCustomer(mobile(), null, dept, 2);
		String code = jdbc.queryForObject("SELECT customer_code FROM customer WHERE id = ?", String.class, id);

		// toGw 1 hands the order straight to gw and sets new_tag 1 until it is accepted.
		assertTrue(call("/customer", "updateToAccept", "ids", "" + id, "operator", "" + gw, "type", "1", "toGw", "1").text.contains("派单成功"));
		assertEquals(1, jdbc.queryForObject("SELECT new_tag FROM customer WHERE id = ? AND operator = ?", Integer.class, id, gw).intValue());
		assertTrue(call("/customer", "queryByService", "newTag", "1", "deptId", "" + dept).text.contains("\"result\":1"));
		assertTrue(call("/customer", "getUntreatedMsg", "deptId", "" + dept).text.contains("u" + gw + "：未处理订单1条！"));

		login("u" + gw, "pw");
		assertTrue(call("/customer", "updateGwjd", "ids", "" + id).text.contains("接单成功"));
		// Accepting clears new_tag to null and sets the process flag to 2; CONCAT makes the flag
		// text for comparison.
		assertNull(jdbc.queryForObject("SELECT new_tag FROM customer WHERE id = ?", Integer.class, id));
		assertEquals("2", jdbc.queryForObject("SELECT CONCAT(flag) FROM customer_process WHERE customer_code = ?", String.class, code));

		assertTrue(call("/customer", "updateRecycle", "ids", "" + id, "parm", "wx").text.contains("回收成功"));
		// Recycling unassigns the customer and sets state 3, reason 99 and level '99';
		// queryForObject throws if the row doesn't match.
		assertNull(jdbc.queryForObject("SELECT operator FROM customer WHERE id = ? AND order_sate = 3 AND invalid_reason = 99"
				+ " AND customer_level = '99'", Integer.class, id));

		Result weipai = call("/customer", "goGaiPai", "ids", "" + id);
		assertEquals("weipai", weipai.forwardName());
		assertEquals(1, ((List<?>) weipai.request.getAttribute("list")).size());
		assertEquals("gaipai", call("/customer", "getGaiPai", "ids", "" + id).forwardName());
		assertEquals("customerList", call("/customer", "changeCustomer", "ids", "" + id, "operator", "" + gw, "operatorName",
				"u" + gw, "toPage", "customerList").forwardName());
		// There are three log rows, newest first; a null type counts as 1.
		assertEquals("1,3,2", jdbc.queryForObject("SELECT GROUP_CONCAT(IFNULL(type, 1) ORDER BY id DESC) FROM customer_log"
				+ " WHERE customer_code = ?", String.class, code));
		String logs = call("/customerLog", "queryByPage", "customerCode", code).text;
		assertTrue(logs, logs.contains("\"totalCount\":3,"));
		assertTrue(call("/customerProcess", "queryByPage", "customerCode", code, "orderType", "2").text.contains("\"totalCount\":1,"));
	}

	/** A customer of the dept with a flag-1 process row (picked for zg); returns its customer code. */
	private String customerWithProcessRow(int deptId) {
		String mobile = mobile();
		newCustomer(mobile, null, deptId, 2);
		jdbc.update("INSERT INTO customer_process (flag, customer_code, sjg_time) VALUES (1, ?, '2026-01-02 11:00:00')", "C" + mobile);
		return "C" + mobile;
	}

	private int idOf(String customerCode) {
		return jdbc.queryForObject("SELECT id FROM customer WHERE customer_code = ?", Integer.class, customerCode);
	}

	@Test
	public void pickingForZgUpdatesTheCustomersWithARowAndAddsOnesForTheOthers() throws Exception {
		loginAsAdmin();
		int dept = newDept();
		int zg = newUser(6, dept);
		String code = customerWithProcessRow(dept), mobile = mobile();
		int other = newCustomer(mobile, null, dept, 2);
		// With no type or toGw, the existing process row is updated and one is inserted for the
		// other customer, so both carry operator_zg.
		call("/customer", "updateToAccept", "ids", idOf(code) + "," + other, "operator", "" + zg);
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM customer_process WHERE customer_code IN (?, ?) AND operator_zg = ?",
				Integer.class, code, "C" + mobile, "u" + zg).intValue());
	}

	@Test
	public void handingStraightToGwKeepsTheGwOnTheCustomersProcessRow() throws Exception {
		loginAsAdmin();
		int dept = newDept();
		int gw = newUser(6, dept);
		String code = customerWithProcessRow(dept);
		call("/customer", "updateToAccept", "ids", "" + idOf(code), "operator", "" + gw, "type", "1", "toGw", "1");
		assertEquals("u" + gw, jdbc.queryForObject("SELECT operator_gw FROM customer_process WHERE customer_code = ?", String.class, code));
	}

	@Test
	public void batchStateChanges() throws Exception {
		loginAsAdmin();
		// Both start in state 3; updateToBusiness moves them to 2 and sets account_flag 1.
		int a = newCustomer(mobile(), 1, 1, 3), b = newCustomer(mobile(), 1, 1, 3);
		call("/customer", "updateToBusiness", "ids", a + "," + b);
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM customer WHERE id IN (?, ?) AND order_sate = 2 AND account_flag = 1",
				Integer.class, a, b).intValue());
		call("/customer", "updateActivation", "ids", a + "," + b);
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM customer WHERE id IN (?, ?) AND constumer_state = 4",
				Integer.class, a, b).intValue());
		assertTrue(call("/customer", "updateToYx", "id", "" + a, "customerLevel", "A").text.contains("激活成功"));
		assertTrue(call("/customer", "queryGetBackChecked", "ids", a + "," + b).text.contains("\"result\":true"));
	}

	@Test
	public void allStatisticsEndWithATotalRow() throws Exception {
		loginAsAdmin();
		int dept = newDept();
		int gw = newUser(6, dept);
		int head = newUser(7, dept);
		newCustomer(mobile(), gw, dept, 2);
		newCustomer(mobile(), gw, dept, 2);
		// data holds one row per manager, followed by a total row.
		JsonNode data = new ObjectMapper().readTree(call("/customer", "getAllStatistics", "operatorName", "u" + gw).text).get("data");
		assertEquals(2, data.size());
		// The dept's is_manager 7 user names the row, though the filter names the gw.
		assertEquals("u" + head, data.get(0).get("MANAGERNAME").asText());
		for (String column : new String[] { "DX", "GW", "GJS", "DH", "SJPD" }) {
			// asInt(-1) turns a missing column into -1, so absence fails instead of reading as 0.
			assertEquals(column, 0, data.get(0).path(column).asInt(-1));
		}
		assertEquals("合计", data.get(1).get("MANAGERNAME").asText());
		// The total counts both customers of the gw.
		assertEquals(2, data.get(1).get("ACOUNT").asInt());
		assertTrue(call("/customer", "getStatistics", "startDate", "2026-01-01").text.startsWith("{\"data\":["));
		assertTrue(call("/customer", "getLevelStatistics").text.contains("\"count\":"));
	}

	@Test
	public void excelImportSavesNewMobilesAndListsTheKnownOnes() throws Exception {
		loginAsAdmin();
		String known = mobile(), fresh = mobile() + "1";
		newCustomer(known, null, 1, 2);
		// The header row comes first; the last row repeats a mobile that already exists.
		byte[] file = xls(new String[][] { { "手机", "备注", "省", "市" }, { fresh, "导入", "江苏", "杭州市" }, { known, "重复", "", "" } });
		Result result = send("/customer", multipart("/customer", "saveCustomerExcel", "file", "a.xls", file));
		assertEquals("excelOk", result.forwardName());
		// Each known mobile is listed followed by </br> and is not saved again.
		assertEquals(known + "</br>", result.request.getAttribute("msg"));
		// A fresh row gets source_name 购买数据, and its province text is stored as a code.
		assertEquals("购买数据", jdbc.queryForObject("SELECT source_name FROM customer WHERE mobile = ? AND note = '导入'"
				+ " AND province = '7.1.10' AND city_name = '杭州市'", String.class, fresh));
	}

	/** An .xls whose first sheet holds the rows, made with jxl. */
	static byte[] xls(String[][] rows) throws Exception {
		// Every cell is a text Label at column c, row r. write() must come before close().
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WritableWorkbook book = Workbook.createWorkbook(out);
		WritableSheet sheet = book.createSheet("sheet", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				sheet.addCell(new Label(c, r, rows[r][c]));
			}
		}
		book.write();
		book.close();
		return out.toByteArray();
	}
}
