/*
 * Pages monthly account rows through iBatis. It counts rows with AdvMonCount and clamps the
 * requested page to the last one. It then fetches that slice from AdvAcountMonPage and appends the
 * first row of AdvAcountMonTotal after the page rows.
 */
package com.hs.mims.dao.adv.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.dao.adv.AdvAccountMonthDao;
import com.hs.mims.domain.adv.AdvAccountMonth;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class AdvAccountMonthDaoIbatis extends IBatisEntityDao<AdvAccountMonth> implements AdvAccountMonthDao  {
	
	/**
     * 复杂的参数的分页
     * @param map
     * @return
     */
    @Override
    public Page getAdvAcountByMonth(Map<String, Object> map) {
    	
    	
    	// currentPage and limit must be present in the map and parse as int.
    	int start = Integer.valueOf(map.get("currentPage").toString());
        int limit = Integer.valueOf(map.get("limit").toString());
        List<AdvAccountMonth> list = null;
        int totalPageCount = 0;
        int startIndex = 0;
        // 首先查询数据总量
        Integer totalCount = (Integer) getSqlMapClientTemplate().queryForObject("AdvMonCount", map);
        Assert.notNull(totalCount, "totalCount Error");
        if (totalCount == 0) {
            return new Page();
        }
        // 计算总页数
        if (limit > 0) {
            totalPageCount = totalCount / limit;
            // Rounds up: 21 rows with limit 10 give 3 pages. Asking for page 7 sets startIndex to
            // 20 and start to 3.
            totalPageCount += (totalCount % limit > 0) ? 1 : 0;
            //例如:如果用户想要看第10页数据库中只有5页，那么我们只给他看第5页数据
            if (totalPageCount > start) {
                startIndex = (start - 1) * limit;
            } else {
                startIndex = (totalPageCount - 1) * limit;
                start = totalPageCount;
            }
            list = getSqlMapClientTemplate().queryForList("AdvAcountMonPage", map, startIndex, limit);
            List queryForList = getSqlMapClientTemplate().queryForList("AdvAcountMonTotal", map);
            // The totals statement must return at least one row. The returned list then holds up
            // to limit + 1 entries.
            AdvAccountMonth advAccountMonth = (AdvAccountMonth) queryForList.get(0);
            list.add(advAccountMonth);
            System.out.println(list);
        } else {
            // 全部
            list = getSqlMapClientTemplate().queryForList("AdvAcountMonPage", map);
        }
        return new Page(start, totalCount, list);
    }
}
