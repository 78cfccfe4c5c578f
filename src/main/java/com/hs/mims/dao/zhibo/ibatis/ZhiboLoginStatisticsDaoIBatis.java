/*
 * Serves ZhiboLoginStatistics data through iBatis mapped statements. One method fetches a single
 * row by IP and time. The other builds a paged visit-registration listing: it counts the matching
 * rows, clamps the requested page to that count, and then fetches only that slice.
 */
package com.hs.mims.dao.zhibo.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.dao.zhibo.ZhiboLoginStatisticsDao;
import com.hs.mims.domain.zhibo.ZhiboLoginStatistics;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class ZhiboLoginStatisticsDaoIBatis extends IBatisEntityDao<ZhiboLoginStatistics> implements ZhiboLoginStatisticsDao {

	@Override
	public ZhiboLoginStatistics getByIpAndTime(Map<String, Object> conditions) {
		return (ZhiboLoginStatistics) this.getSqlMapClientTemplate().queryForObject("ZhiboLoginStatistics_ipAndTime", conditions);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Page getVisitRegist(Map<String, Object> conditions) {
		// Both currentPage and limit must be present and numeric: a missing key throws
		// NullPointerException, and non-numeric text throws NumberFormatException.
		int currentPage = Integer.valueOf(conditions.get("currentPage").toString());
		int pageSize  = Integer.valueOf(conditions.get("limit").toString());
		List<ZhiboLoginStatistics> records = null;
		Integer totalCount;
		int pageCount = 0,
		 startIndex=0;
		//得到总记录数量，根据总数查询是否继续
		totalCount = (Integer)this.getSqlMapClientTemplate()
		.queryForObject("ZhiboLoginStatistics_count", conditions);
		
		// Throws IllegalArgumentException if the count statement yields no value.
		Assert.notNull(totalCount,"totalCount Error");
		if(totalCount == 0){
			// With no matching rows, the list statement never runs.
			return new Page();
		}
		//检查pagesize变量,大于零通过limit得到数据records
		if(pageSize > 0){
			//计算出总页数
			pageCount = totalCount / pageSize;
			// Rounds up, so 23 rows at 10 per page give 2 full pages plus 1, making 3.
			pageCount += totalCount % pageSize > 0 ? 1 : 0;
			//当前页码大于总页码则返回最后一页
			if ( pageCount > currentPage ){
				startIndex = (currentPage - 1) * pageSize;
			}else {
				// A page at or past the last lands on the last page, so page 5 of 3 gives
				// startIndex 20 and currentPage 3.
				startIndex = (pageCount - 1) * pageSize;
				currentPage = pageCount;
			}
			//获取当前页记录
			records = (List<ZhiboLoginStatistics>) this.getSqlMapClientTemplate().
			queryForList("VisitRegist_account", conditions, startIndex, pageSize);
		} else {
			// A limit of zero or less fetches every matching row and returns currentPage as given.
			records = (List<ZhiboLoginStatistics>) this.getSqlMapClientTemplate().queryForList("VisitRegist_account", conditions);
		}
		return new Page(currentPage,totalCount,records);
	}

}
