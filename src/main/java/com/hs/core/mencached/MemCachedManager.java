/*
 * Wraps a spymemcached client behind the CacheManager interface. Before init is called, the
 * setters must supply the connection factory, hosts, version and default expiry, because
 * initManager builds the client from them. Each operation prefixes the caller's key with version,
 * passes it through the encrypt strategy and uses the result as the memcached key. Writes, deletes
 * and flushes block on the returned Future and report its boolean. Errors are printed and turned
 * into null or false.
 */
package com.hs.core.mencached;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import net.spy.memcached.ConnectionFactory;
import net.spy.memcached.MemcachedClient;

import org.apache.commons.lang.StringUtils;

/**
 * MemCachedClientManager
 */
public final class MemCachedManager<T> extends AbstractCacheManager implements CacheManager<T>{
	private MemcachedClient client;
	/**
	 * Defaults to Md5Encrypt; setEncrypt replaces it.
	 */
	private CacheEncrypt encrypt=new Md5Encrypt();
	private ConnectionFactory memCachedConnectionFactory;

	private int exp;
	private String hosts;
	/**
	 * Prepended to every key before encoding, so changing it makes entries written under the old
	 * version unreachable.
	 */
	private  String version;

	public void setMemCachedConnectionFactory(ConnectionFactory memCachedConnectionFactory) {
		this.memCachedConnectionFactory = memCachedConnectionFactory;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setEncrypt(CacheEncrypt encrypt) {
		this.encrypt = encrypt;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setHosts(String hosts) {
		this.hosts = hosts;
	}

	@Override
	public T get(CacheKey cacheKey){
		// A null or blank key counts as a miss and never reaches the client.
		if(cacheKey==null||StringUtils.isBlank(cacheKey.getCacheKey())){
			return null;
		}
		String encryptKey=encrypt.encrypt(version+cacheKey.getCacheKey());
		Object result=null;
		try {
			// Exceptions from the client are printed, so a null result means either a miss or a
			// failed lookup.
			result=client.get(encryptKey);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return (T) result;
	}

	@Override
	public boolean put(CacheKey cacheKey, T cache){
		// Uses the configured default expiry.
		return put(cacheKey,exp,cache);
	}


	@Override
	public boolean put(CacheKey cacheKey,int exp, T cache) {
		if(cacheKey==null||StringUtils.isBlank(cacheKey.getCacheKey())){
			return false;
		}
		String encryptKey=encrypt.encrypt(version+cacheKey.getCacheKey());
		Future<Boolean> f=this.client.set(encryptKey, exp,cache);
		return handleSynchronousRequest(f,cacheKey.getCacheKey(), cache,"save");
	}

	@Override
	public boolean remove(CacheKey cacheKey){
		if(cacheKey==null||StringUtils.isBlank(cacheKey.getCacheKey())){
			return false;
		}
		String encryptKey=encrypt.encrypt(version+cacheKey.getCacheKey());
		Future<Boolean> f=this.client.delete(encryptKey);
		return handleSynchronousRequest(f,cacheKey.getCacheKey(),null,"remove");
	}


	/**
	 * Handle synchronous request.
	 * @param f
	 * @return true if request is process sucessfully
	 */
	protected final boolean handleSynchronousRequest(Future<Boolean> f,String key,Object value,String action){
		try {
			// Blocks until the server answers. An interrupt or execution failure is printed and
			// reported as false.
			return f.get();
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
		return false ;
	}


	protected final boolean flushSynchronousRequest(Future<Boolean> f){
		try {
			return f.get();
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
		return false ;
	}

	@Override
	public void destory() {
		this.client.shutdown();
	}

	/**
	 * Parses hosts in the form "host:port|host:port". Entries that do not split into exactly two
	 * parts, such as a bare "localhost", are skipped. A non-numeric port throws
	 * NumberFormatException.
	 */
	private List<InetSocketAddress> getHostsFromClassPath(){
		List<InetSocketAddress> hostList=new ArrayList<InetSocketAddress>();
		if(StringUtils.isNotBlank(hosts)){
			String[] hostAry=StringUtils.split(hosts, "|");
			if(hostAry!=null&&hostAry.length>0){
				for(String host:hostAry){
					String[] ipPort=StringUtils.split(host, ":");
					if(ipPort.length==2){
						String ip=ipPort[0];
						Integer port=Integer.parseInt(ipPort[1]);
						hostList.add(new InetSocketAddress(ip, port));
					}
				}
			}
		}
		return hostList;
	}


	@Override
	protected void initManager() {
		try {
			// A failure here, including a bad port from the host list, is printed and leaves
			// client unassigned.
			client=new MemcachedClient(memCachedConnectionFactory,getHostsFromClassPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean flush() {
		return flushSynchronousRequest(client.flush());
	}

	@Override
	public boolean flush(int delay) {
		return flushSynchronousRequest(client.flush(delay));
	}
}
