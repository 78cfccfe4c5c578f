/*
 * Declares operations on earn-case records: a paged query, insert, update, delete, a list query
 * and lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.EarnCase;

import java.util.List;
import java.util.Map;

public interface EarnCaseService {
	
	public Page queryForJquery(Map<String, Object> params);

	void insert(EarnCase opt) throws Exception;

	void update(EarnCase opt) throws Exception;

	void delete(EarnCase opt) throws Exception;

	List<EarnCase> queryList( Map<String, Object> params);

	public EarnCase get(Integer id);
}
