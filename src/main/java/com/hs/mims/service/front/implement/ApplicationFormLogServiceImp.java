/*
 * Provides create, update, delete and query operations for ApplicationFormLog records by passing
 * each call straight to an injected ApplicationFormLogDao, with no checks or changes of its own.
 * The DAO must be set through setApplicationFormLogDao before any other method runs, because every
 * method reads that field.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.ApplicationFormLogDao;
import com.hs.mims.domain.front.ApplicationFormLog;
import com.hs.mims.service.front.ApplicationFormLogService;

import java.util.List;
import java.util.Map;

@SuppressWarnings({ "rawtypes" })
public class ApplicationFormLogServiceImp implements ApplicationFormLogService{
	
	// Set only by the setter below, so it stays null until the container or caller injects it.
	private ApplicationFormLogDao applicationFormLogDao;

	public void setApplicationFormLogDao(
			ApplicationFormLogDao applicationFormLogDao) {
		this.applicationFormLogDao = applicationFormLogDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return applicationFormLogDao.queryPagedJquery(map);
	}

	@Override
	public void insert(ApplicationFormLog applicationFormLog) throws Exception {
		applicationFormLogDao.insert(applicationFormLog);
	}

	@Override
	public void update(ApplicationFormLog applicationFormLog) throws Exception {
		// Update goes through the DAO's updateSelective rather than a plain update.
		applicationFormLogDao.updateSelective(applicationFormLog);
	}

	@Override
	public void delete(ApplicationFormLog applicationFormLog) throws Exception {
		applicationFormLogDao.remove(applicationFormLog);
	}

	@Override
	public List<ApplicationFormLog> queryList(Map<String, Object> map) {
		return applicationFormLogDao.query(map);
	}

	
	
	
}
