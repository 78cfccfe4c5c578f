/*
 * Declares data access for AdvAccountMonth records, adding one paged query driven by a parameter
 * map.
 */
package com.hs.mims.dao.adv;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.AdvAccountMonth;

import java.util.Map;

public interface AdvAccountMonthDao extends EntityDao<AdvAccountMonth>{

	/**
	 * 分页显示
	 * @return
	 */
	public Page getAdvAcountByMonth(Map<String, Object> params);   
}
