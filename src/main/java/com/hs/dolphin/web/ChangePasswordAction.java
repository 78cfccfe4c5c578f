/*
 * Struts dispatch actions for the logged-in user's password. One changes the password through the
 * user service and forwards to a page with a message. The other checks a typed old password and
 * answers in JSON. Both take the user id from the session object, so they need a logged-in
 * session.
 */
package com.hs.dolphin.web;

import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.UserSecurity;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ChangePasswordAction extends StrutsAction{
	private SysUserService sysUserService;
	/**
	 * 修改密码
	 */
	public ActionForward getChangePassword(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		//当前登录用户
		Integer userId = UserSession.getInstance(request).getUserId();
		//获取参数
		String oldPassword = request.getParameter("oldPwd");
		String newPassword = request.getParameter("newPwd");
		//处理参数
		String message = sysUserService.changePassword(userId,oldPassword,newPassword);
		//返回
		if(message.equals("")){
			request.setAttribute("msg", "密码设置成功!");
		}else{
			request.setAttribute("msg", message);
		}
		return mapping.findForward("psw");
	}
	public void queryOldPassWord(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException{
		Integer userId = UserSession.getInstance(request).getUserId();
		Map<String,String> resultMap = new HashMap<String,String>();
		UserSecurity us = sysUserService.getUserSecurity(userId);
		String pwd = us.getPwd();
		String oldPassWord = request.getParameter("param");
		// The stored password and the typed one both go to the service, which does the comparison.
		// The reply carries status y on a match, or status n with an info text otherwise.
		if(sysUserService.checkPassword(oldPassWord, pwd)){
			resultMap.put("status", "y");
		}else{
			resultMap.put("info", "旧密码输入有误!");
			resultMap.put("status", "n");
		}
		printJson(response, JsonUtils.bean2Json(resultMap));
	}
	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}

}
