/*
 * Declares operations on customer-service staff records. Their domain type is written fully
 * qualified because CustomerService in this package already names a service interface.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;

import java.util.List;
import java.util.Map;

/**
 * 客服操作接口
 * @Title:CustomService 
 * @Package com.hs.mims.service.front
 */
public interface CustomService {

	public Page queryForJquery(Map<String, Object> params);
	
	public Page query(Map<String, Object> params);

	/**
	 * Finds one record by its Integer id.
	 */
	public com.hs.mims.domain.front.CustomerService get(Integer id);
	
	void insert(com.hs.mims.domain.front.CustomerService pro) throws Exception;

	void update(com.hs.mims.domain.front.CustomerService pro) throws Exception;

	void delete(com.hs.mims.domain.front.CustomerService pro) throws Exception;

	public List<com.hs.mims.domain.front.CustomerService> queryList(Map<String, Object> params);
}
