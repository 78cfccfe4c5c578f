/*
 * Serializes objects to JSON with one shared Jackson ObjectMapper configured once at class load.
 */
package com.hs.core.utils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * 对象转 JSON 字符串
 */
public class JsonUtils {

	/**
	 * Null fields are left out, and beans with no properties serialize as {} instead of failing.
	 * Dates are written as yyyy-MM-dd HH:mm:ss in the JVM's default time zone.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
			.setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
			.setTimeZone(TimeZone.getDefault());

	public static String bean2Json(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			// The checked Jackson exception is rethrown unchecked so callers need no throws
			// clause.
			throw new IllegalArgumentException(e);
		}
	}
}
