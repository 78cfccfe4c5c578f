/*
 * Declares company news operations: two paged queries, lookup by id, insert, update, delete, a
 * list query and a separate advice list query.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.CompanyNews;

import java.util.List;
import java.util.Map;

/**
 * 公司新闻操作接口
 * @Title:NewsService 
 * @Package com.hs.mims.service.front
 */
public interface NewsService {

	public Page queryForJquery(Map<String, Object> params);
	
	public Page query(Map<String, Object> params);

	public CompanyNews get(Integer id);
	
	void insert(CompanyNews pro) throws Exception;

	void update(CompanyNews pro) throws Exception;

	void delete(CompanyNews pro) throws Exception;

	public List<CompanyNews> queryList(Map<String, Object> params);
	
	/**
	 * Returns an unpaged List selected by params, apart from queryList.
	 */
	public List<CompanyNews> getZhiboAdvices(Map<String, Object> params);
	
}
