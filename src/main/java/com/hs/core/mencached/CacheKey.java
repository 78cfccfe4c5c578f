/*
 * Supplies the string that identifies an entry in the cache.
 */
package com.hs.core.mencached;

public interface CacheKey {
	public abstract String getCacheKey();
}
