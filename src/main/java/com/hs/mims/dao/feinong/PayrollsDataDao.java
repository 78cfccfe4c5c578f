/*
 * Data access contract for PayrollsData records, adding a paged query driven by a parameter map.
 */
package com.hs.mims.dao.feinong;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.feinong.PayrollsData;

import java.util.Map;

public interface PayrollsDataDao extends EntityDao<PayrollsData>{
	public Page queryPage(Map<String,Object> queryMap);
}
