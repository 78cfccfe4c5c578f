/*
 * Handles studio template records by forwarding queries, lookup by id, insert, update and delete
 * to a StudioTemplateDao, passing the query map through untouched, so its keys must be ones the
 * DAO understands.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.StudioTemplateDao;
import com.hs.mims.domain.front.StudioTemplate;
import com.hs.mims.service.front.StudioTemplateService;

import java.util.List;
import java.util.Map;

public class StudioTemplateServiceImp implements StudioTemplateService {
	
	/**
	 * Null until setStudioTemplateDao runs; every method below depends on it being set first.
	 */
	private StudioTemplateDao studioTemplateDao;


	/**
	 * @param studioTemplateDao the studioTemplateDao to set
	 */
	public void setStudioTemplateDao(StudioTemplateDao studioTemplateDao) {
		this.studioTemplateDao = studioTemplateDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.studioTemplateDao.queryPagedJquery(map);
	}

	@Override
	public void insert(StudioTemplate model) throws Exception {
		this.studioTemplateDao.insert(model);
	}

	@Override
	public void update(StudioTemplate model) throws Exception {
		// Updates go through updateSelective, and any exception from the DAO reaches the caller
		// through the declared throws Exception.
		this.studioTemplateDao.updateSelective(model);
		
	}

	@Override
	public void delete(StudioTemplate model) throws Exception {
		this.studioTemplateDao.remove(model);
		
	}

	@Override
	public List<StudioTemplate> queryList(Map<String, Object> map) {
		return this.studioTemplateDao.query(map);
	}

	@Override
	public StudioTemplate get(Integer id) {
		return this.studioTemplateDao.get(id);
	}

}
