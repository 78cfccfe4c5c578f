/*
 * Declares operations on daily viewpoint entries: a paged query, insert, update, delete, a list
 * query, lookup by id and an entity-based select.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.EarnDailyticker;

import java.util.List;
import java.util.Map;

/**
 * 
* @Description:日观点
 *
 */
public interface EarnDailytickerService {
	
	public Page queryForJquery(Map<String, Object> params);

	void insert(EarnDailyticker opt) throws Exception;

	void update(EarnDailyticker opt) throws Exception;

	void delete(EarnDailyticker opt) throws Exception;

	List<EarnDailyticker> queryList( Map<String, Object> params);

	public EarnDailyticker get(Integer id);
	
	/**
	 * Takes an entity rather than a params map, so its fields serve as the filter.
	 */
	public List<EarnDailyticker> querySelect( EarnDailyticker t);
}
