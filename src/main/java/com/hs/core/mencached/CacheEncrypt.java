/*
 * Turns a cache key string into the form stored in the cache.
 */
package com.hs.core.mencached;

/**
 * 加密工具
 */
public interface CacheEncrypt {
	public abstract String encrypt(String input);
}
