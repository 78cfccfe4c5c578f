/*
 * Cache key encryptor that hands every input string to MD5Util.string2MD5.
 */
package com.hs.core.mencached;

import com.hs.mims.utils.MD5Util;

/**
 * MD5 加密：返回 32 位十六进制小写字符串
 */
public class Md5Encrypt implements CacheEncrypt {

	public String encrypt(String input) {
		return MD5Util.string2MD5(input);
	}
}
