package com.hs.dolphin.service;

import com.hs.dolphin.web.filter.FilterInvocation;

/** 
 * 访问资源的权限管理器 
 */
public interface PermissionManager {
	
	/**
	 * Checks one resource id directly, without a request. The overload below works from a
	 * FilterInvocation instead.
	 */
	boolean hasPermission(Integer empId,String resourceId);
	/** 
     * 判断请求是否具有权限
     * @param empId
     * @param invocation
     * @return 
     * 		如果结果为true，则表示已登录并且拥有此权限或者无需权限，否则为false
     */
    boolean hasPermission(Integer empId,FilterInvocation invocation);
    
    /**
     * 授权失败时的提示信息
     * @param invocation
     * @return
     */
    String getNoPermissionMsg(FilterInvocation invocation);
}
