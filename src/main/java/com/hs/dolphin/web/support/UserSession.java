/*
 * Keeps per-HTTP-session state in one object stored under the sessionName attribute: the logged-in
 * SysUser, a search condition, an account id, an error message and two menu lists. getInstance
 * returns the stored object or creates and stores a new one, so all requests of a session share
 * the same instance. A separate static ThreadLocal carries the current user for each thread,
 * independent of any session.
 */
package com.hs.dolphin.web.support;

import com.hs.dolphin.domain.SysUser;
import com.hs.mims.utils.SearchCondition;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.util.WebUtils;

public class UserSession {

	/**
	 *在session中存储的对象名称
	 */
	private static final String sessionName = "User_Session";
	
    private SysUser sysUser = null;

	private SearchCondition searchCondition = null; // 用来传递查询条件
	
	/**
	 * Starts at 20000 until setAccount changes it.
	 */
	private int account = 20000;  //某个页面操作的账户的Id
	
	private String errorMessage = null;
	
	/**
	 * Shared by all instances and keyed by thread, not by session. A value stays on the thread
	 * until setCurrentSysUser overwrites it or removeSysUser clears it.
	 */
	private static ThreadLocal<SysUser> sysUserSession = new ThreadLocal<SysUser>();
	
	/**
	 * 单点登录需要的参数
	 */
	private String tokinId;
	
	public String getTokinId() {
		return tokinId;
	}

	public void setTokinId(String tokinId) {
		this.tokinId = tokinId;
	}

	private UserSession() {
	}

	/**
	 * WebUtils.getSessionAttribute does not create a session, but setSessionAttribute with a
	 * non-null value does, so the first call opens one.
	 */
	public static UserSession getInstance(HttpServletRequest request) {
		UserSession instance = (UserSession) WebUtils.getSessionAttribute(request, sessionName);
		if (instance == null) {
			instance = new UserSession();
			WebUtils.setSessionAttribute(request, sessionName, instance);
		}
		return instance;
	}
	
	
	public static void remove(HttpServletRequest request){
		// With a null value, WebUtils removes the attribute only if a session already exists and
		// does not create one.
		WebUtils.setSessionAttribute(request, sessionName, null);
	}

	public SysUser getSysUser() {
		return this.sysUser;
	}
	
	
	public Integer getUserId(){
		// Requires setSysUser to have been called with a non-null user.
		return this.sysUser.getId();
	}

	public void setSysUser(SysUser sysUser) {
		this.sysUser = sysUser;
	}
	
	public static SysUser getCurrentSysUser() {
		return sysUserSession.get();
	}

	public static void setCurrentSysUser(SysUser sysUser) {
		sysUserSession.set(sysUser);
	}

	public static void removeSysUser(){
		sysUserSession.remove();
	}
	public SearchCondition getSearchCondition() {
		return searchCondition;
	}

	public void setSearchCondition(SearchCondition searchCondition) {
		this.searchCondition = searchCondition;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	
	public int getAccount() {
		return account;
	}
	
	public void setAccount(int account) {
		this.account = account;
	}
	
	 /**
     * 存放用户在浏览页面中当前操作可以执行什么按钮.
     */
	private List<String> memusList;

	public List<String> getMemusList() {
		return memusList;
	}

	public void setMemusList(List<String> memusList) {
		this.memusList = memusList;
	}
	
	
	private List<String> outMemusList;

	public List<String> getOutMemusList() {
		return outMemusList;
	}
	public void setOutMemusList(List<String> outMemusList) {
		this.outMemusList = outMemusList;
	}
	
}
