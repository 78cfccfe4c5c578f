/*
 * Checks login, logout, the session keepalive and the index menu actions. A successful login
 * leaves a UserSession under User_Session holding the user and the ids of its top menus. The index
 * action builds left-menu HTML for one top-menu id. The last test builds a user whose role grants
 * only part of a menu, and checks what that user sees.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.web.support.UserSession;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActionTest extends ActionTestSupport {

	@Test
	public void loginKeepsTheUserAndItsTopMenusInTheSession() throws Exception {
		Result result = call("/login", "login", "account", "admin", "password", "00000000");
		// A successful login answers with the plain text OK rather than a forward.
		assertEquals("OK", result.text);
		UserSession us = (UserSession) session.getAttribute("User_Session");
		assertEquals("admin", us.getSysUser().getAccount());
		// Admin's session must list top menus 10 and 60.
		assertTrue(us.getMemusList().contains("10"));
		assertTrue(us.getMemusList().contains("60"));
	}

	@Test
	public void wrongPasswordOrUnknownAccountShowsTheBusinessMessage() throws Exception {
		// Both failures return the message as the response body instead of throwing.
		assertEquals("密码错误", call("/login", "login", "account", "admin", "password", "x").text);
		assertEquals("账号nobody不存在", call("/login", "login", "account", "nobody", "password", "x").text);
		// This passes whether no UserSession exists or one exists without a user.
		assertNull(session.getAttribute("User_Session") == null ? null
				: ((UserSession) session.getAttribute("User_Session")).getSysUser());
	}

	@Test
	public void logoutReturnsToTheLoginPage() throws Exception {
		loginAsAdmin();
		// keepsession answers with an empty body.
		assertEquals("", call("/login", "keepsession").text);
		Result result = call("/login", "logout");
		assertEquals("/login.jsp", result.forward.getPath());
		assertNull(session.getAttribute("User_Session"));
	}

	@Test
	public void indexGivesTheLeftMenuOfATopMenu() throws Exception {
		loginAsAdmin();
		String html = call("/index", "index", "mumId", "10").text;
		assertTrue(html, html.contains("<p>系统设置</p>"));
		assertTrue(html, html.contains("href='/mims/sys/userList.jsp'target='content'"));
		// frameTransfer copies navigateUrl into the request and forwards to the frameTransfer
		// view.
		Result result = call("/index", "frameTransfer", "navigateUrl", "mims/sys/userList.jsp");
		assertEquals("frameTransfer", result.forwardName());
		assertEquals("mims/sys/userList.jsp", result.request.getAttribute("navigateUrl"));
	}

	@Test
	public void theLeftMenuEndsWithItsClosingTag() throws Exception {
		loginAsAdmin();
		String html = call("/index", "index", "mumId", "10").text;
		assertTrue(html, html.endsWith("</ul></div>"));
	}

	@Test
	public void aMenuGroupWithoutScreensLeavesTheOtherGroupsInTheLeftMenu() throws Exception {
		loginAsAdmin();
		String account = "lm" + System.nanoTime();
		call("/user", "insert", "account", account, "userName", "lm", "deptId", "1", "isManager", "1");
		// Group 1010 is granted with none of its screens, while 1011 comes with screen 101112. The
		// role is tied to the user by joining the role name and account, which share one unique
		// string.
		call("/role", "insertRole", "roleName", account, "status", "1", "roleIds", "10,1010,1011,101112");
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) SELECT r.id, s.user_id FROM sys_role r, user_security s"
				+ " WHERE r.role_name = ? AND s.account = ?", account, account);
		login(account, "00000000");
		String html = call("/index", "index", "mumId", "10").text;
		// The group that has a granted screen must still be rendered next to the empty one.
		assertTrue(html, html.contains("<p>字典管理</p>") && html.contains("原因字典"));
	}
}
