/*
 * Data access contract for FrontArticle records, adding a list query over a string map and a paged
 * query over an object map.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.FrontArticle;

import java.util.List;
import java.util.Map;

public interface FrontArticleDao extends EntityDao<FrontArticle> {

	public List<FrontArticle> getZhaoPin(Map<String, String> query);

	Page getMemorabilia(Map<String, Object> queryMap);

}
