/*
 * Struts dispatch actions for roles: JSON reads of one role or a page of roles, the page for
 * assigning roles to a user, role create, update and delete, and a JSON resource tree for a role.
 * Create and update use two steps. An entity bound with ishref only puts role JSON into the role
 * attribute for toDetail, and one without it is written before forwarding to toList. Role work
 * goes through the RoleService field, user lookups through SysUserService.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.Role;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.service.RoleService;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RoleAction extends StrutsAction {
	
	protected static final Log log = LogFactory.getLog(RoleAction.class);
	
	/**
	 * Injected as property roleService, because its setter is setRoleService rather than a name
	 * matching the field.
	 */
	private RoleService entityService;
	private SysUserService sysUserService;

	public void get(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A missing or non-numeric id makes Integer.valueOf throw NumberFormatException before the
		// service is called.
		Role role = entityService.getRole(Integer.valueOf(request.getParameter("id")));
		printJson(response, messageSuccuseWrap(JsonUtils.bean2Json(role)));
	}
	
	public void queryPaged(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		Page page = entityService.queryRole(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public ActionForward queryRoleAssignPaged(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		SysUser user = sysUserService.getSysUser(Integer.valueOf(request.getParameter("userId")));
		// The session user's id is stored as a string under currentUserId, replacing any request
		// value of that name.
		queryParameter.put("currentUserId", UserSession.getInstance(request).getUserId().toString());
		Page page = entityService.userRoleAssignQueryPaged(queryParameter);

		request.setAttribute("page", page);
		request.setAttribute("roleList", page.getData());
		request.setAttribute("user", user);
		return mapping.findForward("userRoleAssignAdd");
	}
	
	public ActionForward userRoleAssign(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer userId = Integer.valueOf(request.getParameter("userId"));
		// The roleId parameter reaches the service as the raw string; its format is left to
		// giveUserRoles.
		String roleIds = request.getParameter("roleId");
		entityService.giveUserRoles(userId, roleIds);
		return mapping.findForward("userRoleAssign");
	}
	
	public ActionForward updateRole(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Role role = bindEntity(request, Role.class);
		if (role.getIshref()!= null) {
			// The edit form receives the stored role as a JSON string, not the bound entity.
			request.setAttribute("role", JsonUtils.bean2Json(entityService.getRole(role.getId())));
			return mapping.findForward("toDetail");
		} else {
			entityService.updateRole(role);
			return mapping.findForward("toList");
		}
	}

	public ActionForward insertRole(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Role role = bindEntity(request, Role.class);
		if (role.getIshref()!= null) {
			// The add form receives the JSON of an empty Role.
			request.setAttribute("role", JsonUtils.bean2Json(new Role()));
			return mapping.findForward("toDetail");
		} else {
			entityService.insertRole(role);
			return mapping.findForward("toList");
		}
	}



	public ActionForward deleteRole(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Role role = bindEntity(request,Role.class);
		entityService.deleteRole(role);
		return mapping.findForward("toList");

	}
	
	public void getRoleResourceAssignTree(ActionMapping mapping,ActionForm form,HttpServletRequest request,
			HttpServletResponse response)throws Exception{
		// A missing or empty roleId asks the service for role 0; the second argument is always
		// null here.
		if(request.getParameter("roleId")!=null && !"".equals(request.getParameter("roleId"))){
			Integer roleId = Integer.valueOf(request.getParameter("roleId"));
			printJson(response,entityService.getMainResourceByRoleIdWithChecked(roleId,null));
		}else{
			printJson(response,entityService.getMainResourceByRoleIdWithChecked(0,null));
		}		
	}
	
	public void setRoleService(RoleService entityService) {
		this.entityService = entityService;
	}

	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}

}
