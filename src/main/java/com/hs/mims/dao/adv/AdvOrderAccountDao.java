/*
 * Declares data access for AdvOrderAccount records: a paged list, an unpaged list and a single
 * total, each filtered by a parameter map.
 */
package com.hs.mims.dao.adv;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.AdvOrderAccount;

import java.util.List;
import java.util.Map;

public interface AdvOrderAccountDao extends EntityDao<AdvOrderAccount> {
	
	/**
	 * 分页显示
	 * @return
	 */
	public Page getAccountList(Map<String, Object> params);
	
	public List<AdvOrderAccount> getAdvs(Map<String,Object> params);
	
	
	AdvOrderAccount getAdvOrderTotal(Map<String,Object> params);
	
}
