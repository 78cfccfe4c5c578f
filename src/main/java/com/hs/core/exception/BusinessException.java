/*
 * Unchecked exception whose message is looked up by error code in a fixed table and filled with
 * one argument through MessageFormat. For example, code User_0001 with argument admin gives the
 * message with admin in place of {0}. An unknown code becomes the message itself, and the argument
 * is ignored.
 */
package com.hs.core.exception;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 业务异常：按错误编码取得提示信息，{0} 为参数。
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 3158212718383421467L;

	private static final Map<String, String> MESSAGES = new HashMap<String, String>();

	static {
		MESSAGES.put("User_0001", "账号{0}不存在");
		MESSAGES.put("User_0002", "密码错误");
		MESSAGES.put("User_0003", "当前账号{0} 已存在");
	}

	public BusinessException(String code, String arg) {
		super(MESSAGES.containsKey(code) ? MessageFormat.format(MESSAGES.get(code), arg) : code);
	}
}
