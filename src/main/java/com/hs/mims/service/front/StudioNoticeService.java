/*
 * Declares studio notice operations: a paged query, insert, update, delete, an unpaged list query
 * and lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.StudioNotice;

import java.util.List;
import java.util.Map;

public interface StudioNoticeService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(StudioNotice opt) throws Exception;

	void update(StudioNotice opt) throws Exception;

	void delete(StudioNotice opt) throws Exception;

	List<StudioNotice> queryList( Map<String, Object> params);

	public StudioNotice get(Integer id);
}
