/*
 * Declares studio template operations: a paged query, insert, update, delete, an unpaged list
 * query and lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.StudioTemplate;

import java.util.List;
import java.util.Map;

public interface StudioTemplateService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(StudioTemplate opt) throws Exception;

	void update(StudioTemplate opt) throws Exception;

	void delete(StudioTemplate opt) throws Exception;

	List<StudioTemplate> queryList( Map<String, Object> params);

	public StudioTemplate get(Integer id);

}
