/*
 * Declares online-state operations: a paged query, insert, update, delete, a list query, and
 * lookup and update keyed on an entity.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.OnlineState;

import java.util.List;
import java.util.Map;

/**
 * 
* @Description:在线状态
 *
 */
public interface OnlineStateService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(OnlineState opt) throws Exception;

	void update(OnlineState opt) throws Exception;

	void delete(OnlineState opt) throws Exception;

	List<OnlineState> queryList( Map<String, Object> params);

	/**
	 * Looks up by an example entity rather than by id.
	 */
	public OnlineState getOnlineState(OnlineState opt)throws Exception;
	
	/**
	 * Updates a record found by account, not by id.
	 */
	public void updateSelectiveByAccount(OnlineState opt)throws Exception;
}
