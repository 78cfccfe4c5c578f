/*
 * Declares investment record operations: two paged queries, lookup by Integer id, insert, update,
 * delete and an unpaged list query.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Investment;

import java.util.List;
import java.util.Map;

/**
 * 投资操作接口
 * @Title:InvestmentService 
 * @Package com.hs.mims.service.front
 */
public interface InvestmentService {

	public Page queryForJquery(Map<String, Object> params);
	
	/**
	 * Takes the same kind of params map as queryForJquery and also returns a Page.
	 */
	public Page query(Map<String, Object> params);

	public Investment get(Integer id);
	
	void insert(Investment pro) throws Exception;

	void update(Investment pro) throws Exception;

	void delete(Investment pro) throws Exception;

	public List<Investment> queryList(Map<String, Object> params);

}
