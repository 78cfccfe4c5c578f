/*
 * Struts dispatch actions for system users: JSON lookups and lists, an account-name availability
 * check, delete, password change and reset. Update and insert are two-step, and an entity bound
 * with ishref only prepares toDetail. JSON answers go through printJson, wrapped in brackets for
 * plain lists or in messageSuccuseWrap and messageFailureWrap for status replies, while form
 * actions forward to toDetail or toList. All work goes through the injected SysUserService.
 */
package com.hs.dolphin.web;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.Department;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.domain.UserSecurity;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UserAction extends StrutsAction {
	
	private SysUserService sysUserService;
	
	/**
	 * A missing or non-numeric id makes Integer.valueOf throw before any lookup; the result is
	 * sent inside messageSuccuseWrap.
	 */
	public void get(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SysUser sysUser = sysUserService.getSysUser(Integer.valueOf(request.getParameter("id")));
		printJson(response, messageSuccuseWrap(JsonUtils.bean2Json(sysUser)));
	}
	
	public void queryUserPage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// The session user's id, as a string, replaces any userId the request sent, because put
		// runs after bindMap.
		queryParameter.put("userId", UserSession.getInstance(request).getUserId().toString());
		Page page = sysUserService.querySysUser(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void queryUser(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// This query runs with userId fixed to "1" instead of the session user, and sends the
		// page's data list wrapped in brackets.
		queryParameter.put("userId", "1");
		Page page = sysUserService.querySysUser(queryParameter);
		// Unchecked cast: the page data is taken to hold SysUser objects.
		List<SysUser> list = (List<SysUser>)page.getData();
		printJson(response,new StringBuilder("[").append(JsonUtils.bean2Json(list)).append("]").toString());
	}
	
	public void queryUserName(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String account = request.getParameter("account");
		UserSecurity userSecurity = sysUserService.getUserSecurityByAccount(account);
		// an existing account means the name is already taken
		if (userSecurity!=null) {
			printJson(response, messageFailureWrap("error"));
		} else {
			printJson(response, messageSuccuseWrap("ok"));
		}
	}
	
	public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SysUser sysUser = bindEntity(request,SysUser.class);
		if (sysUser.getIshref()!= null) {
			// The edit form gets the stored user twice: as a JSON string under user and as the
			// object under sysUser.
			sysUser = sysUserService.getSysUser(sysUser.getId());
			request.setAttribute("user", JsonUtils.bean2Json(sysUser));
			request.setAttribute("sysUser", sysUser);
			return mapping.findForward("toDetail");
		} else {
			// Every saved update sets status to "1", whatever the form sent; the second argument
			// to updateSysUser is null.
			sysUser.setStatus("1");
			sysUserService.updateSysUser(sysUser, null);
			return mapping.findForward("toList");
		}
		
	}

	public ActionForward insert(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SysUser sysUser = bindEntity(request,SysUser.class);
		if (sysUser.getIshref()!= null) {
			request.setAttribute("user", JsonUtils.bean2Json(new SysUser()));
			return mapping.findForward("toDetail");
		} else {
			Department department = new Department();
			department.setId(sysUser.getId());
			sysUser.setDepartment(department);
			sysUserService.insertSysUser(sysUser);
			return mapping.findForward("toList");
		}
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SysUser sysUser = bindEntity(request,SysUser.class);
		sysUserService.deleteSysUser(sysUser);
		return mapping.findForward("toList");
	}
	
	public void changePassword(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer userId = UserSession.getInstance(request).getUserId();
		String oldPassword = request.getParameter("oldPassword");
		String newPassword = request.getParameter("newPassword");
		String message = sysUserService.changePassword(userId, oldPassword, newPassword);
		// The service reports success with an empty string; any other string is the failure
		// message returned to the client.
		if (!message.equals("")) {
			printJson(response, messageFailureWrap(message));
		} else {
			printJson(response, messageSuccuseWrap());
		}
	}
	
	public void initPassword(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer userId = Integer.valueOf(request.getParameter("userId"));
		sysUserService.initPassword(userId);
		// Replies through printText rather than printJson, with the same success wrapper.
		printText(response, messageSuccuseWrap());
	}
	
	public void queryUserList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)throws Exception{
		Map<String, Object> queryParameter = bindMap(request);
		// Every bound request parameter goes to querySysUserList as a filter.
		List<SysUser> list = sysUserService.querySysUserList(queryParameter);
		printJson(response,new StringBuilder("[").append(JsonUtils.bean2Json(list)).append("]").toString());
	}
	
	public void queryUserInDepIds(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception{
		// The whereStr parameter is passed to the service unchanged.
		List<SysUser> list = sysUserService.getSysUserListInDepIds(request.getParameter("whereStr"));
		printJson(response,new StringBuilder("[").append(JsonUtils.bean2Json(list)).append("]").toString());
	}
	
	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}
		
}
