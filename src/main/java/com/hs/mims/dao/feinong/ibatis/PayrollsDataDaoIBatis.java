/*
 * Pages PayrollsData rows via iBATIS: PayrollsData_count sizes the result, then PayrollsData_list
 * returns all rows or one page window, with the page number clamped to the last page.
 */
package com.hs.mims.dao.feinong.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.dao.feinong.PayrollsDataDao;
import com.hs.mims.domain.feinong.PayrollsData;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class PayrollsDataDaoIBatis extends IBatisEntityDao<PayrollsData> implements PayrollsDataDao {

	@Override
	public Page queryPage(Map<String, Object> queryMap) {
		// Both currentPage and limit must be present and numeric, or parsing throws.
		int currentPage = Integer.valueOf(queryMap.get("currentPage").toString());// 当前页
		int pageSize = Integer.valueOf(queryMap.get("limit").toString());// 每页条数
		List<PayrollsData> list = null;
		int allrow = 0;// 总条数
		int pages = 0;// 总页数
		int start = 0;
		Integer totalCount = (Integer) getSqlMapClientTemplate().queryForObject("PayrollsData_count" , queryMap);
		Assert.notNull(totalCount,"totalCount Error");
		if (totalCount == 0) {
			return  new Page();
		}
		
		allrow = totalCount;
		// A limit of zero or less returns every matching row without paging.
		if (pageSize <= 0) {
			list = (List<PayrollsData>) getSqlMapClientTemplate().queryForList("PayrollsData_list",queryMap);
			return  new Page(currentPage, allrow, list);
		}
		// Ceiling division: 45 rows at 20 per page gives 2 plus 1, so 3 pages.
		pages = allrow / pageSize;
		pages = pages + ((allrow % pageSize) > 0 ? 1 : 0);
		// Page 2 of 3 starts at row 20; page 5 of 3 is clamped to page 3, starting at row 40.
		if (pages > currentPage) { // 当前页码查询
			start = (currentPage - 1) * pageSize; // 当前页码第一条记录其实位置

		} else { // 末页
			start = (pages - 1) * pageSize; // 当前页码第一条记录其实位置
			currentPage = pages;
		}
		list = (List<PayrollsData>) getSqlMapClientTemplate().queryForList("PayrollsData_list", queryMap, start,pageSize);
		System.out.println(list);
		return  new Page(currentPage, totalCount, list);
	}

	
}
