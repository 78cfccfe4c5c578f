/*
 * Declares operations on login statistic records: insert, a checked insert variant, update, lookup
 * by id or by an IP-and-time map, and a paged visit report.
 */
package com.hs.mims.service.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.zhibo.ZhiboLoginStatistics;

import java.io.Serializable;
import java.util.Map;

public interface ZhiboLoginStatisticsService {
	
	public Serializable insert(ZhiboLoginStatistics model);
	
	public Serializable insertAndChecked(ZhiboLoginStatistics model);
	
	public void update(ZhiboLoginStatistics model);
	
	public ZhiboLoginStatistics get(Integer id);
	 
	public ZhiboLoginStatistics getByIpAndTime(Map<String, Object> map);
	
	/**
	 * 
	 * @结束直播间访问统计
	 * @param map
	 * @return
	 */
	public Page getVisitRegist(Map<String, Object> map);
}
