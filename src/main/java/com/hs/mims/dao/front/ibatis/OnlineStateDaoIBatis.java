/*
 * Reads and updates OnlineState records through iBATIS, passing the model object as the statement
 * parameter in both methods.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.OnlineStateDao;
import com.hs.mims.domain.front.OnlineState;

import java.util.List;

public class OnlineStateDaoIBatis extends IBatisEntityDao<OnlineState>
		implements OnlineStateDao {

	@Override
	public OnlineState getOnlineState(OnlineState model) throws Exception {
		List<OnlineState> onlineStateList = getSqlMapClientTemplate()
				.queryForList("getOnlineState", model);
		// The first row is returned when several match, and no match gives null.
		if (onlineStateList.size() > 0) {
			return onlineStateList.get(0);
		}
		return null;
	}

	@Override
	public void updateSelectiveByAccount(OnlineState model) throws Exception {
		// The affected row count is discarded, so callers cannot tell whether any account matched.
		getSqlMapClientTemplate().update("updateSelectiveByAccount", model);
	}

}
