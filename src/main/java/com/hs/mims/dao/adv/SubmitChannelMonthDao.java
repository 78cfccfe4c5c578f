/*
 * Declares data access for SubmitChannelMonth records, adding a single paged query driven by a
 * parameter map.
 */
package com.hs.mims.dao.adv;

import com.hs.core.dao.EntityDao;
import com.hs.core.dao.support.Page;
import com.hs.mims.domain.adv.SubmitChannelMonth;

import java.util.Map;

public interface SubmitChannelMonthDao extends EntityDao<SubmitChannelMonth>{

	public Page getSubmitChannelMonth(Map<String, Object> params);
	
}
