/*
 * Forwards each video operation to VedioDao with no checks or transformation in between, so
 * results and exceptions are exactly the DAO's. The DAO is injected with setVedioDao and must be
 * set before any method runs; otherwise the null field causes a NullPointerException.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.VedioDao;
import com.hs.mims.domain.front.Vedio;
import com.hs.mims.service.front.VedioService;

import java.util.List;
import java.util.Map;

public class VedioServiceImp implements VedioService{
	
	private VedioDao vedioDao;

	/**
	 * 注入 接口
	 * @param vedioDao
	 */
	public void setVedioDao(VedioDao vedioDao) {
		this.vedioDao = vedioDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.vedioDao.queryPagedJquery(map);
	}

	@Override
	public void insert(Vedio vedio) throws Exception {
			this.vedioDao.insert(vedio);
	}

	@Override
	public void update(Vedio vedio) throws Exception {
		// Routed to updateSelective rather than a full update.
		this.vedioDao.updateSelective(vedio);
	}

	@Override
	public void delete(Vedio vedio) throws Exception {
		this.vedioDao.remove(vedio);
	}

	@Override
	public List<Vedio> queryList(Map<String, Object> map) {
		return this.vedioDao.query(map);
	}

	@Override
	public Vedio get(Integer id) {
		return this.vedioDao.get(id);
	}

}
