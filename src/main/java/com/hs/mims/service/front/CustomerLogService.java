/*
 * Declares customer log operations: a paged query, insert, update, delete, an unpaged list query
 * and lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.CustomerLog;

import java.util.List;
import java.util.Map;

public interface CustomerLogService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(CustomerLog pro) throws Exception;

	void update(CustomerLog pro) throws Exception;

	void delete(CustomerLog pro) throws Exception;

	public List<CustomerLog> queryList( Map<String, Object> params);
	
	public CustomerLog get(Integer id);
}
