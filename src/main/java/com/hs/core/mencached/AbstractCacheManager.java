/*
 * Fixes a two-step lifecycle: init delegates to the subclass's initManager, and destory releases
 * resources.
 */
package com.hs.core.mencached;

public abstract class AbstractCacheManager {
	public final void init(){
		initManager();
	}
	
	protected abstract void initManager();
	
	public abstract void destory();
}
