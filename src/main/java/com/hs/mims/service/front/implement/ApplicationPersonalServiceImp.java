/*
 * Gives ApplicationPersonal records paged, list, single-record, insert, update and delete access,
 * each method forwarding its argument directly to ApplicationPersonalDao and returning the DAO's
 * result. Nothing is validated or filled in here, so required fields must be set by the caller
 * before insert.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.ApplicationPersonalDao;
import com.hs.mims.domain.front.ApplicationPersonal;
import com.hs.mims.service.front.ApplicationPersonalService;

import java.util.List;
import java.util.Map;

@SuppressWarnings({ "rawtypes" })
public class ApplicationPersonalServiceImp implements ApplicationPersonalService{
	
	// Injected through setApplicationPersonalDao; every method dereferences it, so it must be set
	// first.
	private ApplicationPersonalDao applicationPersonalDao;

	
	
	public void setApplicationPersonalDao(
			ApplicationPersonalDao applicationPersonalDao) {
		this.applicationPersonalDao = applicationPersonalDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {		
		return applicationPersonalDao.queryPagedJquery(map);
	}

	// Unlike queryForJquery, which uses queryPagedJquery, this calls the DAO's queryPaged with the
	// same kind of map.
	@Override
	public Page query(Map<String, Object> map) {
		return applicationPersonalDao.queryPaged(map);
	}

	@Override
	public ApplicationPersonal get(Integer id) {
		return applicationPersonalDao.get(id);
	}

	@Override
	public void insert(ApplicationPersonal applicationPersonal)
			throws Exception {
		applicationPersonalDao.insert(applicationPersonal);		
	}

	@Override
	public void update(ApplicationPersonal applicationPersonal)
			throws Exception {
		applicationPersonalDao.updateSelective(applicationPersonal);
	}

	@Override
	public void delete(ApplicationPersonal applicationPersonal)
			throws Exception {		
		applicationPersonalDao.remove(applicationPersonal);		
	}

	@Override
	public List<ApplicationPersonal> queryList(Map<String, Object> map) {		
		return applicationPersonalDao.query(map);
	}

}
