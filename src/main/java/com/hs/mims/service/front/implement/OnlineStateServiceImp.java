/*
 * Exposes online-state records by forwarding each call unchanged to an OnlineStateDao supplied
 * through setOnlineStateDao, with no checks, transformation or caching added here. The DAO
 * reference is the only state, so setOnlineStateDao must run before any other call; otherwise
 * every method throws NullPointerException on the null field.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.OnlineStateDao;
import com.hs.mims.domain.front.OnlineState;
import com.hs.mims.service.front.OnlineStateService;

import java.util.List;
import java.util.Map;

/**
 * 在线状态的管理
 */
public class OnlineStateServiceImp implements OnlineStateService {

	private OnlineStateDao onlineStateDao;

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.onlineStateDao.queryPagedJquery(map);
	}

	@Override
	public void insert(OnlineState model) throws Exception {
		this.onlineStateDao.insert(model);
	}

	@Override
	public void update(OnlineState model) throws Exception {
		// Updates are routed to the DAO's updateSelective rather than a plain update, so whatever
		// selective behaviour that DAO method has applies here too.
		this.onlineStateDao.updateSelective(model);
	}

	@Override
	public void delete(OnlineState model) throws Exception {
		this.onlineStateDao.remove(model);

	}

	@Override
	public List<OnlineState> queryList(Map<String, Object> map) {
		return this.onlineStateDao.query(map);
	}

	@Override
	public OnlineState getOnlineState(OnlineState model) throws Exception {
		return this.onlineStateDao.getOnlineState(model);
	}

	@Override
	public void updateSelectiveByAccount(OnlineState model) throws Exception {
		this.onlineStateDao.updateSelectiveByAccount(model);
	}

	/**
	 * 接口setter注入
	 */
	public void setOnlineStateDao(OnlineStateDao onlineStateDao) {
		this.onlineStateDao = onlineStateDao;
	}

}
