/*
 * Data access contract for OnlineState records, adding a single-record read and an update keyed by
 * account, both of which may throw checked exceptions.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.OnlineState;

public interface OnlineStateDao extends EntityDao<OnlineState> {
	
	/**
	 * 获取在线信息
	 * @param model
	 * @return
	 */
	public OnlineState getOnlineState(OnlineState model)  throws Exception;
	
	/**
	 * 根据账号修改在线信息
	 * @param model
	 */
	public void updateSelectiveByAccount(OnlineState model)  throws Exception;
}
