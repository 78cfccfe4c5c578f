/*
 * Extends the generic CompanyNews DAO with getZhiboAdvices, which lists rows from the
 * CompanyNews_zhiboAdvice statement and passes the given map through unchanged as its parameter.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.CompanyNewsDao;
import com.hs.mims.domain.front.CompanyNews;

import java.util.List;
import java.util.Map;

public class CompanyNewsDaoIBatis extends IBatisEntityDao<CompanyNews>
		implements CompanyNewsDao {

	@Override
	public List<CompanyNews> getZhiboAdvices(Map<String, Object> paramsMap) {
		return getSqlMapClientTemplate().queryForList("CompanyNews_zhiboAdvice",paramsMap);
	}

}
