/*
 * Stores and queries login statistic records through ZhiboLoginStatisticsDao. Most methods forward
 * directly. insertAndChecked first looks for a record matching the IP and login time and inserts
 * only when none exists.
 */
package com.hs.mims.service.zhibo.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.zhibo.ZhiboLoginStatisticsDao;
import com.hs.mims.domain.zhibo.ZhiboLoginStatistics;
import com.hs.mims.service.zhibo.ZhiboLoginStatisticsService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ZhiboLoginStatisticsServiceImp implements
		ZhiboLoginStatisticsService {
	public ZhiboLoginStatisticsDao zhiboLoginStatisticsDao;

	@Override
	public Serializable insert(ZhiboLoginStatistics model) {
		return zhiboLoginStatisticsDao.insert(model);
	}

	@Override
	public void update(ZhiboLoginStatistics model) {
		zhiboLoginStatisticsDao.updateSelective(model);
	}

	@Override
	public ZhiboLoginStatistics get(Integer id) {
		return zhiboLoginStatisticsDao.get(id);
	}

	public void setZhiboLoginStatisticsDao(
			ZhiboLoginStatisticsDao zhiboLoginStatisticsDao) {
		this.zhiboLoginStatisticsDao = zhiboLoginStatisticsDao;
	}

	@Override
	public ZhiboLoginStatistics getByIpAndTime(Map<String, Object> map) {
		return zhiboLoginStatisticsDao.getByIpAndTime(map);
	}

	@Override
	public Serializable insertAndChecked(ZhiboLoginStatistics model) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ip", model.getIp());
		map.put("loginTime", model.getLoginTime());
		// Goes through this class's own getByIpAndTime, so the lookup uses the same DAO query that
		// callers use.
		ZhiboLoginStatistics bean = this.getByIpAndTime(map);
		if (bean == null) {
			return this.insert(model);
		} else {
			// A duplicate inserts nothing and returns 0, autoboxed as an Integer. For example, a
			// second record with the same IP and login time as a stored one yields 0.
			return 0;
		}
	}

	@Override
	public Page getVisitRegist(Map<String, Object> map) {
		return zhiboLoginStatisticsDao.getVisitRegist(map);
	}

}
