/*
 * Runs the selectYear and selectMonth list statements for VedioDaily, each taking the model object
 * as its parameter.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.VedioDailyDao;
import com.hs.mims.domain.front.VedioDaily;

import java.util.List;

public class VedioDailyDaoIBatis extends IBatisEntityDao<VedioDaily> implements
		VedioDailyDao {

	@Override
	public List<VedioDaily> queryVedioYeay(VedioDaily model) {
		// queryVedioYeay is backed by the selectYear statement.
		return getSqlMapClientTemplate().queryForList("selectYear", model);
	}

	@Override
	public List<VedioDaily> queryVedioMonth(VedioDaily model) {
		// queryVedioMonth is backed by the selectMonth statement.
		return getSqlMapClientTemplate().queryForList("selectMonth", model);
	}
}
