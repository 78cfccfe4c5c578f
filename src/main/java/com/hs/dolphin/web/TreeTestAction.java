/*
 * Writes the session user's menu tree. The user's menus come from SysUserService.getMenusBySysUser
 * with a null second argument, and ResourceService.getTreeFromMenusJS turns them into text. That
 * text goes straight to the response writer, not through printJson. Both services are
 * setter-injected and must be set before get runs.
 */
package com.hs.dolphin.web;

import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.domain.resource.Resource;
import com.hs.dolphin.service.ResourceService;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class TreeTestAction extends StrutsAction{
	private SysUserService userService;
	private ResourceService resourceService;

	public void setUserService(SysUserService userService) {
		this.userService = userService;
	}
	public void get(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SysUser user = UserSession.getInstance(request).getSysUser();
		List<Resource> menusOfUser = userService.getMenusBySysUser(user, null);
		String menuTree = resourceService.getTreeFromMenusJS(menusOfUser);
		response.getWriter().write(menuTree);
	}
	public void setResourceService(ResourceService resourceService) {
		this.resourceService = resourceService;
	}
	
}
