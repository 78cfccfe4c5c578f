/*
 * Wraps a unit of work for Struts: execute calls the subclass's run and passes its forward back.
 * On failure it writes a plain-text message to the response and returns null. The mapping, form
 * and request arguments are not used here.
 */
package com.hs.core.web;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.hs.core.exception.BusinessException;

/**
 * 执行 run()，出现异常时把异常转换为页面显示的文字。
 */
public abstract class ExceptionHandle {

	private static final Log log = LogFactory.getLog(ExceptionHandle.class);

	public abstract ActionForward run() throws Exception;

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			return run();
		} catch (BusinessException e) {
			// A BusinessException message is written as is, with no logging.
			print(response, e.getMessage());
		} catch (Exception e) {
			// Other exceptions are unwrapped one level, so a wrapper's cause is what gets logged
			// and shown. The page text is the cause's toString, after a fixed prefix.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			log.error(cause.getMessage(), cause);
			print(response, "系统错误：" + cause);
		}
		// Null is returned on both failure paths because the response body has already been
		// written.
		return null;
	}

	private void print(HttpServletResponse response, String text) throws IOException {
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().write(text);
	}
}
