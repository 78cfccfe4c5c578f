package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.web.support.UserSession;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActionTest extends ActionTestSupport {

	@Test
	public void loginKeepsTheUserAndItsTopMenusInTheSession() throws Exception {
		Result result = call("/login", "login", "account", "admin", "password", "00000000");
		assertEquals("OK", result.text);
		UserSession us = (UserSession) session.getAttribute("User_Session");
		assertEquals("admin", us.getSysUser().getAccount());
		assertTrue(us.getMemusList().contains("10"));
		assertTrue(us.getMemusList().contains("60"));
	}

	@Test
	public void wrongPasswordOrUnknownAccountShowsTheBusinessMessage() throws Exception {
		assertEquals("密码错误", call("/login", "login", "account", "admin", "password", "x").text);
		assertEquals("账号nobody不存在", call("/login", "login", "account", "nobody", "password", "x").text);
		assertNull(session.getAttribute("User_Session") == null ? null
				: ((UserSession) session.getAttribute("User_Session")).getSysUser());
	}

	@Test
	public void logoutReturnsToTheLoginPage() throws Exception {
		loginAsAdmin();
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
		assertTrue(html, html.endsWith("</div>"));
		Result result = call("/index", "frameTransfer", "navigateUrl", "mims/sys/userList.jsp");
		assertEquals("frameTransfer", result.forwardName());
		assertEquals("mims/sys/userList.jsp", result.request.getAttribute("navigateUrl"));
	}

	@Test
	public void permissionFilterFollowsTheRolesResources() throws Exception {
		Integer userId = jdbc.queryForObject("SELECT IFNULL(MAX(id), 0) + 1 FROM sys_user", Integer.class);
		String account = "limited" + userId;
		jdbc.update("INSERT INTO sys_user (id, user_name, dept_id, is_manager, status) VALUES (?, ?, 1, 6, '1')", userId,
				account);
		jdbc.update("INSERT INTO user_security (user_id, account, pwd, status) VALUES (?, ?, '1234', '1')", userId,
				account);
		jdbc.update("INSERT INTO sys_role (role_name, status) VALUES ('limited', '1')");
		Integer roleId = jdbc.queryForObject("SELECT MAX(id) FROM sys_role", Integer.class);
		jdbc.update("INSERT INTO role_item_assign (role_id, role_item_id) VALUES (?, '10'), (?, '1010'), (?, '101013'),"
				+ " (?, '10101301')", roleId, roleId, roleId, roleId);
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) VALUES (?, ?)", roleId, userId);

		login(account, "1234");
		UserSession us = (UserSession) session.getAttribute("User_Session");
		assertEquals("[10]", us.getMemusList().toString());
		String html = call("/index", "index", "mumId", "10").text;
		assertTrue(html, html.contains("修改密码"));
		assertTrue(html, !html.contains("用户管理"));

		Result refused = call("/index", "frameTransfer", "navigateUrl", "x");
		assertNotNull(refused.forward);
		refused = call("/user", "queryUserPage");
		assertEquals("/error.jsp", refused.redirect);
		assertEquals("您没有访问 user.do 的权限", us.getErrorMessage());
	}
}
