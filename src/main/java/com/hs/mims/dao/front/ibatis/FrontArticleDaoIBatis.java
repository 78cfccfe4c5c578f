/*
 * Serves FrontArticle lists from the getZhaoPin statement and paged results from getMemorabilia
 * through the inherited getPage helper.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.FrontArticleDao;
import com.hs.mims.domain.front.FrontArticle;

import java.util.List;
import java.util.Map;

public class FrontArticleDaoIBatis extends IBatisEntityDao<FrontArticle>
		implements FrontArticleDao {

	@Override
	public List<FrontArticle> getZhaoPin(Map<String, String> query) {
		return getSqlMapClientTemplate().queryForList("getZhaoPin", query);
	}

	@Override
	public Page getMemorabilia(Map<String, Object> queryMap) {
		// currentPage and limit must be present and numeric in the map, which is also passed on as
		// the query parameter.
		return this.getPage(queryMap, Integer.parseInt(queryMap.get("currentPage").toString()),
				Integer.valueOf(queryMap.get("limit").toString()),
				"getMemorabilia");
	}

}
