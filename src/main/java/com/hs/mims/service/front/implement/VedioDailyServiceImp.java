/*
 * Serves VedioDaily records: the generic CRUD and query methods forward to VedioDailyDao, while
 * the two extra queries take a VedioDaily model as the filter instead of a map. Every call depends
 * on the DAO injected through setVedioDailyDao, so that setter must run before use.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.VedioDailyDao;
import com.hs.mims.domain.front.VedioDaily;
import com.hs.mims.service.front.VedioDailyService;

import java.util.List;
import java.util.Map;

public class VedioDailyServiceImp implements VedioDailyService {

	private VedioDailyDao vedioDailyDao;

	/**
	 * @param vedioDailyDao
	 *            the vedioDailyDao to set
	 */
	public void setVedioDailyDao(VedioDailyDao vedioDailyDao) {
		this.vedioDailyDao = vedioDailyDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.vedioDailyDao.queryPagedJquery(map);
	}

	@Override
	public void insert(VedioDaily vedio) throws Exception {
		this.vedioDailyDao.insert(vedio);

	}

	@Override
	public void update(VedioDaily vedio) throws Exception {
		this.vedioDailyDao.updateSelective(vedio);

	}

	@Override
	public void delete(VedioDaily vedio) throws Exception {
		this.vedioDailyDao.remove(vedio);
	}

	@Override
	public List<VedioDaily> queryList(Map<String, Object> map) {
		return vedioDailyDao.query(map);
	}

	@Override
	public VedioDaily get(Integer id) {
		return vedioDailyDao.get(id);
	}

	/**
	 * 按年查看每日一拍
	 *
	 * @see com.hs.mims.service.front.VedioDailyService#queryVedioYeay(com.hs.mims.domain.front.VedioDaily)
	 */
	@Override
	public List<VedioDaily> queryVedioYeay(VedioDaily model) {
		// The model itself is handed to the DAO as the query criteria; which of its fields pick
		// the year is decided by the DAO's mapping, not here.
		return vedioDailyDao.queryVedioYeay(model);
	}


	/**
	 * 按月查看每日一拍
	 *
	 * @see com.hs.mims.service.front.VedioDailyService#queryVedioMonth(com.hs.mims.domain.front.VedioDaily)
	 */
	@Override
	public List<VedioDaily> queryVedioMonth(VedioDaily model) {
		// Same pattern as the yearly query, but through the DAO's monthly query with the same
		// model as criteria.
		return vedioDailyDao.queryVedioMonth(model);
	}

}
