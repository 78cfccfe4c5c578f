package com.hs.core.mencached;

/**
 * The exp values are passed to memcached as-is; 0 means no expiry, and larger values are seconds.
 */
public interface CacheManager<T>{
	/**
	 * 从缓存中获取Cache对象
	 * @param cacheKey
	 * @return
	 */
	public abstract T  get(CacheKey cacheKey);
	
	/**
	 * 将Cache对象加入到缓存中
	 * @param cacheKey
	 * @param cache
	 * @return
	 */
	public abstract boolean  put(CacheKey cacheKey,T cache);
	
	
	/**
	 * 将Cache对象加入到缓存中
	 * @param cacheKey
	 * @param exp
	 * @param cache
	 * @return
	 */
	public abstract boolean  put(CacheKey cacheKey,int exp,T cache);
	/**
	 * 从缓存中移除Cache对象
	 * @param cacheKey
	 * @return
	 */
	public abstract boolean remove(CacheKey cacheKey);
	
	
	
	/**
	 * 刷新所有缓存对象
	 * @return
	 */
	public abstract boolean flush();
	
	
	/**
	 * 刷新所有缓存对象
	 * @param delay
	 * @return
	 */
	public abstract boolean flush(int delay);

}
