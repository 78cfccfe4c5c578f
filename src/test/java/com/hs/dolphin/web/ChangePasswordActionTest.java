/*
 * Drives the password actions as a newly made user: queryOldPassWord answers y or n in JSON, a
 * wrong old password is refused on change, and the stored value holds neither the plain password
 * nor the admin's stored value. Each test makes its own account, gives it role 1 with SQL, then
 * logs in with the default password.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangePasswordActionTest extends ActionTestSupport {

	@Test
	public void aWrongOldPasswordIsRefusedWithTheCodesMessage() throws Exception {
		// nanoTime makes the account unique, so reruns never meet rows from earlier runs.
		String account = "cp" + System.nanoTime();
		loginAsAdmin();
		call("/user", "insert", "account", account, "userName", "cp", "deptId", "1", "isManager", "1");
		// The user_id is found through the account name that insert just stored.
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) SELECT 1, user_id FROM user_security WHERE account = ?",
				account);
		// A new account starts with 00000000, the same password admin uses.
		login(account, "00000000");
		assertEquals("{\"status\":\"y\"}", call("/changePassword", "queryOldPassWord", "param", "00000000").text);
		String refused = call("/changePassword", "queryOldPassWord", "param", "x").text;
		assertTrue(refused, refused.contains("\"status\":\"n\"") && refused.contains("\"info\":\"旧密码输入有误!\""));

		Result wrong = call("/changePassword", "getChangePassword", "oldPwd", "x", "newPwd", "y");
		// A wrong old password forwards to psw and puts the message in a request attribute instead
		// of writing text.
		assertEquals("psw", wrong.forwardName());
		assertEquals("您输入的原密码有误！", wrong.request.getAttribute("msg"));
		Result ok = call("/changePassword", "getChangePassword", "oldPwd", "00000000", "newPwd", "abc");
		assertEquals("密码设置成功!", ok.request.getAttribute("msg"));
		// Logging in with abc proves the new password was stored.
		login(account, "abc");
	}

	@Test
	public void passwordsAreStoredSaltedAndHashed() throws Exception {
		String account = "ph" + System.nanoTime();
		loginAsAdmin();
		call("/user", "insert", "account", account, "userName", "ph", "deptId", "1", "isManager", "1");
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) SELECT 1, user_id FROM user_security WHERE account = ?",
				account);
		String sql = "SELECT pwd FROM user_security WHERE account = ?";
		String pwd = jdbc.queryForObject(sql, String.class, account);
		// Both accounts hold the same password here, so differing stored values show each is
		// salted per user.
		assertFalse(pwd, pwd.contains("00000000") || pwd.equals(jdbc.queryForObject(sql, String.class, "admin")));
		login(account, "00000000");
		call("/changePassword", "getChangePassword", "oldPwd", "00000000", "newPwd", "new-pass");
		pwd = jdbc.queryForObject(sql, String.class, account);
		assertFalse(pwd, pwd.contains("new-pass"));
		// The check runs against the stored value, so the new password must answer y.
		assertEquals("{\"status\":\"y\"}", call("/changePassword", "queryOldPassWord", "param", "new-pass").text);
		login(account, "new-pass");
	}
}
