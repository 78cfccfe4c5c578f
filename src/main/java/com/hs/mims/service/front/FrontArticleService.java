/*
 * Declares front-page article operations: paged queries, lookup by id, insert, update, delete and
 * list queries, plus two special lookups.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.FrontArticle;

import java.util.List;
import java.util.Map;

public interface FrontArticleService {

	public Page queryForJquery(Map<String, Object> params);
	
	public Page query(Map<String, Object> params);

	public FrontArticle get(Integer id);
	
	public void insert(FrontArticle frontArticle) throws Exception;

	public void update(FrontArticle frontArticle) throws Exception;

	public void delete(FrontArticle frontArticle) throws Exception;

	public List<FrontArticle> queryList(Map<String, Object> params);

	/**
	 * Unlike the other queries, takes a Map of String values rather than Object values.
	 */
	public List<FrontArticle> getZhaoPin(Map<String, String> params);

	/**
	 * Returns a Page, not a List like getZhaoPin.
	 */
	public Page getMemorabilia(Map<String, Object> params);
	
}
