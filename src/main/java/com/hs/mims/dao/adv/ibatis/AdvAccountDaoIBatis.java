/*
 * Runs named SQL map statements through the inherited SqlMapClientTemplate, passing the caller's
 * parameter map each time. querycomplexAdvInfo builds a Page in four steps: it counts matching
 * rows, clamps the requested page to the last one, fetches that slice, and appends one row from a
 * totals statement. That appended row's orderType carries the distinct-account count, the same
 * value getDistinctAccount returns on its own.
 */
package com.hs.mims.dao.adv.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.dao.adv.AdvAccountDao;
import com.hs.mims.domain.adv.AdvAccount;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class AdvAccountDaoIBatis extends IBatisEntityDao<AdvAccount> implements AdvAccountDao {

	/**
	 * 获取AdvAccountForIp
	 */
	@Override
	public AdvAccount getAdvAccountForIp(Map<String,Object> params) {
		
		// Reads a list and keeps its first row, so several matches give the first one and no match
		// gives null.
		List<AdvAccount> aaList = getSqlMapClientTemplate().queryForList("getAdvAccountForIp",params);
		if(aaList!=null&&aaList.size()>0){
			return aaList.get(0);
		}
		
		return null;
	}
	
	
	
	/**
	 * 获取AdvAccountForOrderId
	 */
	@Override
	public AdvAccount getAdvAccountForOrderId(Map<String, Object> params) {
		return (AdvAccount) getSqlMapClientTemplate().queryForObject("getAdvAccountForOrderId",params);
	}



	/**
	 * 查询独立IP数量
	 */
	@Override
	public Integer queryAllAdvIpAccountInfo(Map<String, Object> params) {
		return (Integer) getSqlMapClientTemplate().queryForObject("AdvAccount_list_ipCount", params);
	}

	/**
     * 复杂的参数的分页
     * @param map
     * @return
     */
    @Override
    public Page querycomplexAdvInfo(Map<String, Object> map) {
        // The map must hold currentPage and limit whose string forms parse as int. The whole map
        // is also the parameter for every statement below.
        int start = Integer.valueOf(map.get("currentPage").toString());
        int limit = Integer.valueOf(map.get("limit").toString());
        List<AdvAccount> list = null;
        int totalPageCount = 0;
        int startIndex = 0;
        // 首先查询数据总量
        Integer totalCount = (Integer) getSqlMapClientTemplate().queryForObject("AdvAccount_count", map);
        Assert.notNull(totalCount, "totalCount Error");
        // With no matching rows, an empty Page is returned before any list query runs.
        if (totalCount == 0) {
            return new Page();
        }
        // 计算总页数
        if (limit > 0) {
            totalPageCount = totalCount / limit;
            totalPageCount += (totalCount % limit > 0) ? 1 : 0;
            //例如:如果用户想要看第10页数据库中只有5页，那么我们只给他看第5页数据
            if (totalPageCount > start) {
                // With 45 rows and limit 10, there are 4 + 1 = 5 pages. Page 3 gives startIndex
                // 20. Page 10, or page 5 itself, takes the else branch and gives startIndex 40 and
                // start 5.
                startIndex = (start - 1) * limit;
            } else {
                startIndex = (totalPageCount - 1) * limit;
                start = totalPageCount;
            }
            list = getSqlMapClientTemplate().queryForList("AdvAccountUpgrade_list", map, startIndex, limit);
            List<AdvAccount>counts = getSqlMapClientTemplate().queryForList("AdvAccountUpgrade_totalAccount", map);
            Integer distinctAccount = (Integer) getSqlMapClientTemplate().queryForObject("AdvAccountUpgrade_distinctAccount", map);
            // Expects the totals statement to return at least one row. Its first row receives the
            // distinct count as a string and goes after the page rows, so the list holds up to
            // limit + 1 entries.
            AdvAccount advAccount = counts.get(0);
            advAccount.setOrderType(distinctAccount.toString());
            list.add(advAccount);
            System.out.println(list);
        } else {
            // 全部
            list = getSqlMapClientTemplate().queryForList("AdvAccountUpgrade_list", map);
        }
        // When limit <= 0, every row is returned, start stays as given, and no extra row is
        // appended.
        return new Page(start, totalCount, list);
    }



	@Override
	public Integer getDistinctAccount(Map<String, Object> params) {
		return (Integer) getSqlMapClientTemplate().queryForObject("AdvAccountUpgrade_distinctAccount", params);
	}

	
}
