/*
 * Grants URL access when the request's last path segment is unregistered or maps to at least one
 * resource in the employee's role resource list; the id-based check is a plain membership test on
 * that same list.
 */
package com.hs.dolphin.service.implement;

import com.hs.dolphin.dao.ResourceDao;
import com.hs.dolphin.domain.resource.Resource;
import com.hs.dolphin.service.PermissionManager;
import com.hs.dolphin.service.RoleService;
import com.hs.dolphin.web.filter.FilterInvocation;

import java.util.List;

/**
 * 按用户角色所分配的资源判断 URL 权限：URL 未登记为资源的无需权限
 */
public class PermissionManagerImp implements PermissionManager {

	private ResourceDao resourceDao;

	private RoleService roleService;

	public boolean hasPermission(Integer empId, String resourceId) {
		return roleService.getResourceListByUserId(empId, null).contains(resourceId);
	}

	public boolean hasPermission(Integer empId, FilterInvocation invocation) {
		// Only the last segment is looked up, so /a/user.do and /b/user.do hit the same resources.
		List<Resource> resources = resourceDao.getByURL(invocation.getRequestLastURI());
		if (resources.isEmpty()) {
			return true;
		}
		// Fetched only after a registered URL is found, and once per call.
		List<String> owned = roleService.getResourceListByUserId(empId, null);
		for (Resource resource : resources) {
			if (owned.contains(resource.getId())) {
				return true;
			}
		}
		return false;
	}

	public String getNoPermissionMsg(FilterInvocation invocation) {
		return "您没有访问 " + invocation.getRequestLastURI() + " 的权限";
	}

	public void setResourceDao(ResourceDao resourceDao) {
		this.resourceDao = resourceDao;
	}

	public void setRoleService(RoleService roleService) {
		this.roleService = roleService;
	}
}
