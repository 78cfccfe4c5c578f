/*
 * Covers the user action: the account-free check, insert, paging and lookups, update, password
 * reset, soft delete, duplicate refusal and password change. Users are created through the action
 * with a nanoTime-based account and then found by account in user_security. Logging in as the
 * created user with 00000000 shows that a new or reset password took effect.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserActionTest extends ActionTestSupport {

	private String newAccount() {
		return "u" + System.nanoTime();
	}

	@Test
	public void addEditDisableAndResetAUser() throws Exception {
		loginAsAdmin();
		String account = newAccount();
		// queryUserName answers success true while the account is free, and false once it is
		// taken.
		assertTrue(call("/user", "queryUserName", "account", account).text.contains("\"success\":true"));
		assertEquals("toDetail", call("/user", "insert", "ishref", "1").forwardName());
		// The insert accepts an isManager value of 6.
		assertEquals("toList", call("/user", "insert", "account", account, "userName", "张三", "deptId", "1",
				"isManager", "6").forwardName());
		Integer id = jdbc.queryForObject("SELECT user_id FROM user_security WHERE account = ?", Integer.class, account);
		assertTrue(call("/user", "queryUserName", "account", account).text.contains("\"success\":false"));

		String page = call("/user", "queryUserPage", "userName", "张三", "limit", "100").text;
		assertTrue(page, page.contains("\"account\":\"" + account + "\""));
		assertTrue(call("/user", "get", "id", id.toString()).text.contains("\"userName\":\"张三\""));
		Result edit = call("/user", "update", "ishref", "1", "id", id.toString());
		assertEquals("toDetail", edit.forwardName());
		assertEquals(account, ((com.hs.dolphin.domain.SysUser) edit.request.getAttribute("sysUser")).getAccount());
		call("/user", "update", "id", id.toString(), "userName", "李四");
		assertTrue(call("/user", "queryUserList", "id", id.toString()).text.contains("\"userName\":\"李四\""));
		// The comma after the id keeps a longer id that starts with the same digits from matching.
		assertTrue(call("/user", "queryUserInDepIds", "whereStr", "1").text.contains("\"id\":" + id + ","));
		// queryUser answers with an array of arrays.
		assertTrue(call("/user", "queryUser").text.startsWith("[["));

		// The stored password is spoiled first, so the login below only works if initPassword put
		// 00000000 back.
		jdbc.update("UPDATE user_security SET pwd = 'x' WHERE user_id = ?", id);
		call("/user", "initPassword", "userId", id.toString());
		login(account, "00000000");

		// The new user's session is thrown away and a fresh one started before admin logs in
		// again.
		session.invalidate();
		newSession();
		loginAsAdmin();
		assertEquals("toList", call("/user", "delete", "id", id.toString()).forwardName());
		// Delete keeps the row but appends the left marker to the name and sets the status to 0.
		assertEquals("李四[已离职]", jdbc.queryForObject("SELECT user_name FROM sys_user WHERE id = ?", String.class, id));
		assertEquals("0", jdbc.queryForObject("SELECT status FROM user_security WHERE user_id = ?", String.class, id));
	}

	@Test
	public void aDuplicateAccountIsRefused() throws Exception {
		loginAsAdmin();
		// The refusal comes back as message text instead of a forward.
		assertEquals("当前账号admin 已存在", call("/user", "insert", "account", "admin", "userName", "x", "deptId", "1").text);
	}

	@Test
	public void changePasswordChecksTheOldOne() throws Exception {
		String account = newAccount();
		loginAsAdmin();
		call("/user", "insert", "account", account, "userName", "pw", "deptId", "1", "isManager", "1");
		// The new user gets role 1 before logging in.
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) SELECT 1, user_id FROM user_security WHERE account = ?",
				account);
		login(account, "00000000");
		// A wrong old password gets the error text. The right one returns success, and the new
		// password must then work for login.
		assertTrue(call("/user", "changePassword", "oldPassword", "bad", "newPassword", "n").text
				.contains("您输入的原密码有误！"));
		assertTrue(call("/user", "changePassword", "oldPassword", "00000000", "newPassword", "n1").text
				.contains("\"success\":true"));
		login(account, "n1");
	}
}
