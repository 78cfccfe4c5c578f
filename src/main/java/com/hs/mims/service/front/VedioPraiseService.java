/*
 * Declares operations on video likes: a paged query, insert, update, delete, a list query, lookup
 * by id and an existence check.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.VedioPraise;

import java.util.List;
import java.util.Map;

/**
 * 
* @Description:点赞
 *
 */
public interface VedioPraiseService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(VedioPraise opt) throws Exception;

	void update(VedioPraise opt) throws Exception;

	void delete(VedioPraise opt) throws Exception;

	List<VedioPraise> queryList(Map<String, Object> params);

	public VedioPraise get(Integer id);
	
	/**
	 * Answers only yes or no for the params given, without returning the matching records.
	 */
	public boolean checkExist(Map<String, Object> params);
}
