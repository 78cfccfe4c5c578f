/*
 * Checks each request against the permissions of the logged-in user before letting it through.
 * doFilter wraps the request, response and chain in a FilterInvocation. A request whose
 * getRequestLastURI value is listed in the ignoreURL init parameter passes straight on; every
 * other request goes to invoke. invoke loads the permissionManager bean and reads the SysUser from
 * the session's UserSession. It then either stores an error message and redirects to the error
 * page, or records the user on the current thread and continues the chain.
 */
package com.hs.dolphin.web.filter;

import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.service.PermissionManager;
import com.hs.dolphin.web.support.UserSession;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * URL权限认证拦截器。
 */
public class PermissionFilter implements Filter {

	/**
	 * Replaced on every invoke call from the web application context.
	 * printNoPermissionSupportExtJS reads it, so invoke must run first.
	 */
	private PermissionManager permissionManager;

	/** 不需要校验的URL. */
	private String ignoreURL = "";

	/*
	 * (non-Javadoc)
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		// Null when the parameter is absent. StringUtils.split then returns null, and isIgnoreURL
		// excludes nothing.
		this.ignoreURL = filterConfig.getInitParameter("ignoreURL");
	}

	/*
	 * (non-Javadoc)
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() {
		// After destroy, isIgnoreURL finds no exclusions.
		this.ignoreURL = null;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest,
	 * javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(final ServletRequest request, final ServletResponse response,
			final FilterChain filterChain) throws IOException, ServletException {

		FilterInvocation fi = new FilterInvocation(request, response, filterChain);

		// An excluded URL skips the permission check and never sets the thread-local current user.
		if (isIgnoreURL(fi.getRequestLastURI())) {
			fi.getChain().doFilter(fi.getRequest(), fi.getResponse());
			return;
		}

		invoke(fi);
	}

	/**
	 * 执行实际方法。
	 * <p>
	 * 
	 * @param fi
	 *            FilterInvocation
	 * @throws IOException
	 *             IO异常
	 * @throws ServletException
	 *             Servlet异常
	 */
	private void invoke(FilterInvocation fi) throws IOException, ServletException {
		permissionManager = (PermissionManager) WebApplicationContextUtils.getWebApplicationContext(fi.getServletContext()).getBean(
				"permissionManager");

		// getInstance creates and stores an empty UserSession when the session has none, so a new
		// visitor gets an object whose SysUser is not yet set.
		UserSession us = UserSession.getInstance(fi.getHttpRequest());

		SysUser user = us.getSysUser();

		if (!permissionManager.hasPermission(user.getId(), fi)) {
			printNoPermission(fi);
			return;
		}
		// Set only after the check passes, so code further down the chain on this thread can read
		// the user through UserSession.getCurrentSysUser.
		UserSession.setCurrentSysUser(user);

		fi.getChain().doFilter(fi.getRequest(), fi.getResponse());
	}

	/**
	 * 权限不存在时输出错误信息。
	 * <p>
	 * 
	 * @param fi
	 *            FilterInvocation
	 * @throws IOException
	 *             IO异常
	 */
	private void printNoPermission(FilterInvocation fi) throws IOException {
		HttpServletResponse response = (HttpServletResponse) fi.getResponse();
		HttpServletRequest request = (HttpServletRequest) fi.getRequest();

		// The message goes into the session because the redirect starts a new request, and data
		// held on the current request would not reach it.
		UserSession.getInstance(request).setErrorMessage(printNoPermissionSupportExtJS(fi));

		response.sendRedirect(request.getContextPath() + "/error.jsp");
	}

	/**
	 * 权限不存在时获取错误信息。
	 * <p>
	 * 
	 * @param fi
	 *            FilterInvocation
	 * @return 错误信息
	 * @throws IOException
	 *             IO异常
	 */
	private String printNoPermissionSupportExtJS(FilterInvocation fi) throws IOException {
		return permissionManager.getNoPermissionMsg(fi);
	}

	/**
	 * 当前URL是否不需要校验.
	 * <p>
	 * 
	 * @param url
	 *            URL
	 * @return
	 *         true／false
	 */
	private boolean isIgnoreURL(String url) {

		if (StringUtils.isBlank(url)) {
			return false;
		}

		// The separators include '/', so an entry such as "/login.do" becomes "login.do". With
		// ignoreURL "a.do,b.do" the url "b.do" matches. Matching is exact and case-sensitive.
		String[] ignoreURLs = StringUtils.split(this.ignoreURL, ",;|/ \t\r\n");
		if (ignoreURLs == null) {
			return false;
		}

		for (String ignore : ignoreURLs) {
			if (ignore.equals(url)) {
				// contain
				return true;
			}
		}

		return false;
	}

}
