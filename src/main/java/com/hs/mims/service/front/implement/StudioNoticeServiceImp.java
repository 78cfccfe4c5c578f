/*
 * Thin service layer over StudioNoticeDao: each method is a single call to the matching DAO
 * method, so filtering, paging and persistence rules all live in the DAO. setStudioNoticeDao has
 * to be invoked before anything else, because the field is null until then. update goes to
 * updateSelective, and get returns the DAO's result for the id unchanged.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.StudioNoticeDao;
import com.hs.mims.domain.front.StudioNotice;
import com.hs.mims.service.front.StudioNoticeService;

import java.util.List;
import java.util.Map;

public class StudioNoticeServiceImp implements StudioNoticeService{
	
	private StudioNoticeDao studioNoticeDao;
	

	/**
	 * @param studioNoticeDao the studioNoticeDao to set
	 */
	public void setStudioNoticeDao(StudioNoticeDao studioNoticeDao) {
		this.studioNoticeDao = studioNoticeDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.studioNoticeDao.queryPagedJquery(map);
	}

	@Override
	public void insert(StudioNotice model) throws Exception {
		this.studioNoticeDao.insert(model);

	}

	@Override
	public void update(StudioNotice model) throws Exception {
		this.studioNoticeDao.updateSelective(model);
	}

	@Override
	public void delete(StudioNotice model) throws Exception {
		this.studioNoticeDao.remove(model);

	}

	@Override
	public List<StudioNotice> queryList(Map<String, Object> map) {
		return this.studioNoticeDao.query(map);
	}

	@Override
	public StudioNotice get(Integer id) {
		return this.studioNoticeDao.get(id);
	}

}
