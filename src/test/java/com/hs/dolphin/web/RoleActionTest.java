/*
 * Covers the role action: paging, role editing with its granted resource ids, the per-role
 * resource tree, assigning roles to users, and the access check that follows from those grants.
 * Each test starts as admin. Some create a user and a role sharing one unique name, then log in as
 * that user to see the effect. Granted resources live in role_item_assign and user roles in
 * user_role_assign, and the tests read both with jdbc.
 */
package com.hs.dolphin.web;

import com.hs.core.web.ActionTestSupport;
import com.hs.dolphin.domain.Role;
import com.hs.dolphin.web.support.UserSession;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RoleActionTest extends ActionTestSupport {

	@Test
	public void rolesTheirResourceTreeAndEditing() throws Exception {
		loginAsAdmin();
		String name = "r" + System.nanoTime();
		assertEquals("toDetail", call("/role", "insertRole", "ishref", "1").forwardName());
		// roleIds is a comma-separated list of the resource ids the role grants.
		assertEquals("toList", call("/role", "insertRole", "roleName", name, "status", "1", "roleIds", "10,1010,101013")
				.forwardName());
		Integer id = jdbc.queryForObject("SELECT id FROM sys_role WHERE role_name = ?", Integer.class, name);
		assertTrue(call("/role", "queryPaged", "roleName", name).text.contains("\"id\":" + id));
		assertTrue(call("/role", "get", "id", id.toString()).text.contains(name));
		assertEquals("toDetail", call("/role", "updateRole", "ishref", "1", "id", id.toString()).forwardName());

		String tree = call("/role", "getRoleResourceAssignTree", "roleId", id.toString()).text;
		// The tree marks granted resources checked:true. The test relies on the exact key order
		// and JSON layout of each node.
		assertTrue(tree, tree.contains("\"id\":\"101013\",\"text\":\"修改密码\",\"url\":\"mims/sys/changePassword.jsp\",\"checked\":true"));
		assertTrue(tree, tree.contains("\"id\":\"101010\",\"text\":\"用户管理\",\"url\":\"mims/sys/userList.jsp\",\"checked\":false"));

		// Updating replaces the grants: afterwards exactly the four new ids remain, sorted, and
		// 101013 is gone.
		call("/role", "updateRole", "id", id.toString(), "roleName", name, "roleIds", "10,1010,101010,10101001");
		assertEquals("[10, 1010, 101010, 10101001]", jdbc.queryForList(
				"SELECT role_item_id FROM role_item_assign WHERE role_id = ? ORDER BY role_item_id", String.class, id)
				.toString());
		assertEquals("toList", call("/role", "deleteRole", "id", id.toString()).forwardName());
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM sys_role WHERE id = ?", Integer.class, id));
	}

	@Test
	public void aUsersMenusFollowTheRolesAssignedToIt() throws Exception {
		loginAsAdmin();
		String account = "ra" + System.nanoTime();
		call("/user", "insert", "account", account, "userName", "ra", "deptId", "1", "isManager", "1");
		Integer userId = jdbc.queryForObject("SELECT user_id FROM user_security WHERE account = ?", Integer.class, account);
		call("/role", "insertRole", "roleName", account, "status", "1", "roleIds", "10,1010,101013,10101301,10101402");
		Integer roleId = jdbc.queryForObject("SELECT id FROM sys_role WHERE role_name = ?", Integer.class, account);

		Result assign = call("/role", "queryRoleAssignPaged", "userId", userId.toString(), "roleName", account);
		assertEquals("userRoleAssignAdd", assign.forwardName());
		// Before assignment getUserAssined is null for the role; after userRoleAssign it becomes
		// the string 1.
		assertEquals(null, ((List<Role>) assign.request.getAttribute("roleList")).get(0).getUserAssined());
		assertEquals("userRoleAssign", call("/role", "userRoleAssign", "userId", userId.toString(), "roleId",
				roleId.toString()).forwardName());
		assign = call("/role", "queryRoleAssignPaged", "userId", userId.toString(), "roleName", account);
		assertEquals("1", ((List<Role>) assign.request.getAttribute("roleList")).get(0).getUserAssined());

		login(account, "00000000");
		// The granted resources all fall under top menu 10, so that is the only top menu the
		// session lists.
		assertEquals("[10]", UserSession.getInstance(assign.request).getMemusList().toString());
		String menu = call("/index", "index", "mumId", "10").text;
		assertTrue(menu, menu.contains("修改密码") && !menu.contains("用户管理"));
		String tree = call("/treeTest", "get").text;
		// The tree for the logged-in user holds only the granted screen 101013, not 101010.
		assertTrue(tree, tree.contains("\"id\":\"101013\"") && !tree.contains("\"id\":\"101010\""));
		// role.do is not among the user's grants, so the call redirects to /error.jsp and leaves a
		// message in the UserSession.
		assertEquals("/error.jsp", call("/role", "queryPaged").redirect);
		assertEquals("您没有访问 role.do 的权限", UserSession.getInstance(assign.request).getErrorMessage());
	}

	@Test
	public void anEmptyRoleListClearsTheUsersRoles() throws Exception {
		loginAsAdmin();
		String account = "rc" + System.nanoTime();
		call("/user", "insert", "account", account, "userName", "rc", "deptId", "1", "isManager", "1");
		Integer userId = jdbc.queryForObject("SELECT user_id FROM user_security WHERE account = ?", Integer.class, account);
		jdbc.update("INSERT INTO user_role_assign (role_id, user_id) VALUES (1, ?)", userId);
		// An empty roleId removes every role the user had, and still forwards to userRoleAssign.
		assertEquals("userRoleAssign", call("/role", "userRoleAssign", "userId", userId.toString(), "roleId", "").forwardName());
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM user_role_assign WHERE user_id = ?", Integer.class, userId));
	}

	@Test
	public void resourceConfigIsReloaded() throws Exception {
		loginAsAdmin();
		String id = "10101499";
		// Any row left with this id by an earlier run is deleted before the insert, so the insert
		// does not collide.
		jdbc.update("DELETE FROM sys_resource WHERE id = ?", id);
		jdbc.update("INSERT INTO sys_resource (id, text, url) VALUES (?, 'x', 'reloadCheck.do')", id);
		call("/resource", "initResourceConfig");
		// After initResourceConfig picks up the new url, admin, who has no grant for it, is
		// redirected to the error page.
		assertEquals("/error.jsp", call("/reloadCheck", "x").redirect);
		jdbc.update("DELETE FROM sys_resource WHERE id = ?", id);
		// The resource is removed and the config reloaded again, so later tests see the usual
		// resources.
		call("/resource", "initResourceConfig");
	}
}
