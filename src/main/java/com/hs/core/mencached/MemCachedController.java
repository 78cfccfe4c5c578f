/*
 * Backs an iBATIS cache model with a single memcached manager that all instances share. A static
 * block configures that manager from mem_config.properties when the class loads. Each iBATIS key
 * is wrapped as a CacheKey through its toString, and every operation is passed on to the manager.
 */
package com.hs.core.mencached;

import com.ibatis.sqlmap.engine.cache.CacheController;
import com.ibatis.sqlmap.engine.cache.CacheModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import net.spy.memcached.DefaultConnectionFactory;

public class MemCachedController implements CacheController {

	/**
	 * Static, so every cache model that uses this controller reads and writes the same memcached
	 * client.
	 */
	private static MemCachedManager<Object> cache;
    
	public void setProperties(Properties props) {
		
	}

	static{
		// Missing properties fall back to host "localhost", expiry 0 and version "0". Any
		// exception is printed and swallowed, so loading the class does not fail, and the manager
		// is left configured only as far as the code got.
		InputStream is=null;
    	try{
		    Properties config=new Properties();
		    is= MemCachedController.class.getClassLoader().getResourceAsStream("mem_config.properties");
			config.load(is);
		    cache=new MemCachedManager<Object>();
		    cache.setHosts(config.getProperty("hosts","localhost"));
			cache.setExp(Integer.parseInt(config.getProperty("exp","0")));
			cache.setVersion(config.getProperty("version","0"));
			cache.setMemCachedConnectionFactory(new DefaultConnectionFactory());
			cache.init();
    	}catch (Exception ex) {
			ex.printStackTrace();
		}finally {
			try {
				if(is!=null){
					is.close();
				}
			} catch (IOException e) {
			}
		}
	}
	
	
	@Override
	public void flush(CacheModel cacheModel) {
		cache.flush();
	}

	@Override
	public Object getObject(CacheModel cacheModel, final Object key) {
		return cache.get(new CacheKey() {
			public String getCacheKey() {return key.toString();}});
	}

	@Override
	public void putObject(CacheModel cacheModel, final Object key, Object object) {
		// If flushIntervalSeconds is non-zero it becomes the expiry directly, for example 60 gives
		// 60. Otherwise flushInterval multiplied by 1000 is used.
		int exp=(int)(cacheModel.getFlushIntervalSeconds()==0 ? cacheModel.getFlushInterval()*1000:cacheModel.getFlushIntervalSeconds());
		CacheKey cacheKey=new CacheKey() {
			public String getCacheKey() {return key.toString();}};
		// An expiry of 0 falls through to the manager's default expiry, the exp value read from
		// the properties.
		if(exp==0){
			cache.put(cacheKey, object);
		}else{
			cache.put(cacheKey,exp, object);
		}
	}

	@Override
	public Object removeObject(CacheModel cacheModel, final Object key) {
		// Reads the value before deleting it, so the caller gets back what was removed, or null if
		// nothing was cached.
		Object result=getObject(cacheModel, key);
		cache.remove(new CacheKey() {
			public String getCacheKey() {return key.toString();}});
		return result;
	}

}
