/*
 * Data access contract for CompanyNews records, adding a list query that takes a parameter map.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.CompanyNews;

import java.util.List;
import java.util.Map;

/**
 *新闻公告
 */
public interface CompanyNewsDao extends EntityDao<CompanyNews> {
	public List<CompanyNews> getZhiboAdvices(Map<String, Object> paramsMap);
}
