/*
 * Adds a lookup by IP and time and a paged listing to the generic ZhiboLoginStatistics DAO.
 */
package com.hs.mims.dao.zhibo;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.zhibo.ZhiboLoginStatistics;

import java.util.Map;

public interface ZhiboLoginStatisticsDao extends EntityDao<ZhiboLoginStatistics> {

	ZhiboLoginStatistics getByIpAndTime(Map<String, Object> conditions);

	/**
	 * The iBatis implementation reads currentPage and limit from this map.
	 */
	Page getVisitRegist(Map<String, Object> conditions);

}
