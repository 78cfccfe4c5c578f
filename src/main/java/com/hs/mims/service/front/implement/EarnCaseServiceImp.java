/*
 * Service for EarnCase records that hands every call straight to EarnCaseDao: paged jQuery query,
 * list query, get by id, insert, selective update and remove.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.EarnCaseDao;
import com.hs.mims.domain.front.EarnCase;
import com.hs.mims.service.front.EarnCaseService;

import java.util.List;
import java.util.Map;

/**
 * 测算实现
 * Title: EarnCaseServiceImp<br>
 *
 */
public class EarnCaseServiceImp implements EarnCaseService {
	/**
	 * Set only through setEarnCaseDao, and every method dereferences it, so calls made before
	 * injection throw NullPointerException.
	 */
	private EarnCaseDao earnCaseDao;
	public void setEarnCaseDao(EarnCaseDao earnCaseDao) {
		this.earnCaseDao = earnCaseDao;
	}
	/*查询测算列表*/
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return earnCaseDao.queryPagedJquery(map);
	}
	@Override
	public void insert(EarnCase model) throws Exception {
		earnCaseDao.insert(model);
	}
	@Override
	public void update(EarnCase model) throws Exception {
		earnCaseDao.updateSelective(model);
	}
	@Override
	public void delete(EarnCase model) throws Exception {
		earnCaseDao.remove(model);
	}
	/*获取List集合*/
	@Override
	public List<EarnCase> queryList(Map<String, Object> map) {
		return earnCaseDao.query(map);
	}
	@Override
	public EarnCase get(Integer id) {
		return earnCaseDao.get(id);
	}
}
