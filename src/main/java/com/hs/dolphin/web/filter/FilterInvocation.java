/*
 * Bundles one filtered request with its response and chain; the HTTP helpers cast the request, so
 * they only work for an HttpServletRequest.
 */
package com.hs.dolphin.web.filter;

import javax.servlet.FilterChain;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * 过滤器中一次请求的封装
 */
public class FilterInvocation {

	private final ServletRequest request;
	private final ServletResponse response;
	private final FilterChain chain;

	public FilterInvocation(ServletRequest request, ServletResponse response, FilterChain chain) {
		this.request = request;
		this.response = response;
		this.chain = chain;
	}

	/**
	 * 请求路径的最后一段，如 /user.do 返回 user.do
	 */
	public String getRequestLastURI() {
		String uri = getHttpRequest().getRequestURI();
		// With no slash the whole URI comes back; a trailing slash, as in /app/, gives an empty
		// string.
		return uri.substring(uri.lastIndexOf('/') + 1);
	}

	public FilterChain getChain() {
		return chain;
	}

	public ServletRequest getRequest() {
		return request;
	}

	public ServletResponse getResponse() {
		return response;
	}

	public HttpServletRequest getHttpRequest() {
		// Throws ClassCastException for a non-HTTP request.
		return (HttpServletRequest) request;
	}

	public ServletContext getServletContext() {
		// getSession() creates a session if none exists yet.
		return getHttpRequest().getSession().getServletContext();
	}
}
