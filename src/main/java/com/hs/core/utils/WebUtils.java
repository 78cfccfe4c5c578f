/*
 * Builds the JSON envelopes sent back to Ext requests.
 */
package com.hs.core.utils;

/**
 * Ext 请求结果的 JSON 包装：{"success":true|false,"msg":...} 或 {"success":true,"data":...}
 */
public class WebUtils {

	public static String getExtFailureMessage(String message) {
		return wrap(false, "msg", message);
	}

	public static String getExtSuccuseMessage(String message) {
		// Text starting with { or [ is treated as JSON and placed under data. For example, "[1]"
		// gives {"success":true,"data":[1]}, while "ok" gives {"success":true,"msg":"ok"}. Leading
		// whitespace defeats the check.
		return wrap(true, isJson(message) ? "data" : "msg", message);
	}

	/**
	 * @param hasData 为 true 时 message 为附加数据(JSON)
	 */
	public static String getExtSuccuseMessage(String message, boolean hasData) {
		return hasData ? wrap(true, "data", message) : getExtSuccuseMessage(message);
	}

	private static boolean isJson(String message) {
		return message != null && (message.startsWith("{") || message.startsWith("["));
	}

	private static String wrap(boolean success, String key, String message) {
		StringBuilder sb = new StringBuilder("{\"success\":").append(success);
		// A null message yields only {"success":...}. Text under data is embedded unescaped, so it
		// must already be valid JSON.
		if (message != null) {
			sb.append(",\"").append(key).append("\":");
			// msg values go through JsonUtils so that quotes and special characters are escaped as
			// a JSON string.
			sb.append("data".equals(key) ? message : JsonUtils.bean2Json(message));
		}
		return sb.append("}").toString();
	}
}
