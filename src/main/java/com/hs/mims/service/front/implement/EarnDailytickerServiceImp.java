/*
 * Service for EarnDailyticker records that forwards each call to EarnDailytickerDao. It covers
 * paged and list queries, get by id, a model-based select, insert, selective update and remove,
 * and keeps no state besides the injected DAO.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.EarnDailytickerDao;
import com.hs.mims.domain.front.EarnDailyticker;
import com.hs.mims.service.front.EarnDailytickerService;

import java.util.List;
import java.util.Map;

/**
 * 日收益实现
 * Title: EarnDailytickerServiceImp<br>
 */
public class EarnDailytickerServiceImp implements EarnDailytickerService {
	/**
	 * Null until setEarnDailytickerDao runs; each method uses it directly.
	 */
	private EarnDailytickerDao earnDailytickerDao;
	public void setEarnDailytickerDao(EarnDailytickerDao earnDailytickerDao) {
		this.earnDailytickerDao = earnDailytickerDao;
	}
	/*查询日收益管理列表*/
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return earnDailytickerDao.queryPagedJquery(map);
	}
	@Override
	public void insert(EarnDailyticker model) throws Exception {
		earnDailytickerDao.insert(model);
	}
	@Override
	public void update(EarnDailyticker model) throws Exception {
		earnDailytickerDao.updateSelective(model);
	}
	@Override
	public void delete(EarnDailyticker model) throws Exception {
		earnDailytickerDao.remove(model);		
	}
	/*查询日收益管理(List)*/
	@Override
	public List<EarnDailyticker> queryList(Map<String, Object> map) {
		return earnDailytickerDao.query(map);
	}
	/*查询日收益管理(get)条件:id*/
	@Override
	public EarnDailyticker get(Integer id) {
		return earnDailytickerDao.get(id);
	}
	/*查询日收益管理(select)*/
	@Override
	public List<EarnDailyticker> querySelect(EarnDailyticker model) {
		// Unlike queryList, which takes a map of conditions, querySelect hands the model itself to
		// the DAO as the criteria.
		return earnDailytickerDao.querySelect(model);
	}
}
