/*
 * Handles sign-in and sign-out for system users and keeps their state in UserSession. Login looks
 * up the user by account and password, then stores the user's menu list, the out-of-role menu list
 * derived from it and the user in the session, and answers OK. Logout records the sign-out through
 * the service and then removes the session data.
 */
package com.hs.dolphin.web;

import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginAction extends StrutsAction {
	private SysUserService sysUserService;


	/**
	 * 用户登陆,登陆成功将用户信息放入Session并加载用户权限菜单
	 */
	public void login(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		
		String account = request.getParameter("account");
		String password = request.getParameter("password");
		
		
		SysUser user = sysUserService.getByAccountAndPassword(account, password);
		// The id is read straight from the lookup result, so OK is sent only after the lookup
		// returns a user.
		List<String> memusList = sysUserService.getRoleMenuList(user.getId());		
		
		
		UserSession.getInstance(request).setMemusList(memusList);
		UserSession.getInstance(request).setOutMemusList(sysUserService.getOutRoleMenuList(memusList));

		UserSession.getInstance(request).setSysUser(user);

		printText(response, "OK");

	}


	/**
	 * 用户注销
	 */
	public ActionForward logout(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SysUser user = UserSession.getInstance(request).getSysUser();
		SysUser userTemp = new SysUser();		
		userTemp.setId(user.getId());
		userTemp.setLoginFlag(0);//是否在线
		userTemp.setNextFlag(1);//是否安全退出
	    // The client address is taken from the X-Real-IP header and is null when the request lacks
	    // it.
	    sysUserService.logInSysUser(userTemp,null,"2",request.getHeader("X-Real-IP"));	     
		// Session data is removed only after the service call, so a failing call leaves the user
		// signed in.
		UserSession.remove(request);
		return mapping.findForward("logout");
	}

	/**
	 * Does nothing, but a request to it still reaches the server, which can keep the HTTP session
	 * from timing out.
	 */
	public void keepsession(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
	}


	public void setsysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}

}
