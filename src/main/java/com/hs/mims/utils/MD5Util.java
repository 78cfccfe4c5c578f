/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the digest as lowercase hex.
 */
package com.hs.mims.utils;

import java.security.MessageDigest;

/**
 * MD5 加密
 */
public class MD5Util {

	/**
	 * 字符串转为32位小写的MD5
	 */
	public static String string2MD5(String inStr) {
		try {
			byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(inStr.getBytes("UTF-8"));
			StringBuilder hexValue = new StringBuilder();
			for (byte b : md5Bytes) {
				// The 16 digest bytes become 32 characters, two per byte. Masking with 0xff maps a
				// negative byte into 0 to 255, so byte -1 gives ff, and %02x pads byte 5 to 05.
				hexValue.append(String.format("%02x", b & 0xff));
			}
			return hexValue.toString();
		} catch (Exception e) {
			// Any failure, including the NullPointerException from a null inStr, is caught and
			// rethrown unchecked with the cause attached.
			throw new RuntimeException(e);
		}
	}
}
