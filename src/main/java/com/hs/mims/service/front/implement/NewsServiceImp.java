/*
 * Service for CompanyNews records that forwards queries, get, update, remove and the
 * getZhiboAdvices listing to CompanyNewsDao. insert sets fixed flags and the creating user before
 * storing.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.dao.front.CompanyNewsDao;
import com.hs.mims.domain.front.CompanyNews;
import com.hs.mims.service.front.NewsService;
import com.hs.mims.utils.DataConfig;

import java.util.List;
import java.util.Map;

public class NewsServiceImp implements NewsService {

	/**
	 * Injected through setcompanyNewsDao; it stays null until that setter is called.
	 */
	private CompanyNewsDao companyNewsDao;

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return companyNewsDao.queryPagedJquery(map);
	}

	@Override
	public Page query(Map<String, Object> map) {
		return companyNewsDao.queryPaged(map);
	}

	@Override
	public CompanyNews get(Integer id) {
		return companyNewsDao.get(id);
	}

	@Override
	public void insert(CompanyNews companyNews) throws Exception {
		// Caller values for isDelete, isPublish and createUser are replaced: the item is stored as
		// not deleted, with isPublish 1, under the session user's name.
		companyNews.setIsDelete(DataConfig.DELETE_NO);
		companyNews.setIsPublish(1);
		companyNews.setCreateUser(UserSession.getCurrentSysUser().getUserName());
		companyNewsDao.insert(companyNews);
	}

	@Override
	public void update(CompanyNews companyNews) throws Exception {
		companyNewsDao.updateSelective(companyNews);
	}

	@Override
	public void delete(CompanyNews companyNews) throws Exception {
		companyNewsDao.remove(companyNews);
	}

	public void setcompanyNewsDao(CompanyNewsDao companyNewsDao) {
		this.companyNewsDao = companyNewsDao;
	}

	@Override
	public List<CompanyNews> queryList(Map<String, Object> map) {
		return companyNewsDao.query(map);
	}

	/**
	 * Takes the same condition map as queryList but runs the DAO's separate getZhiboAdvices query.
	 */
	@Override
	public List<CompanyNews> getZhiboAdvices(Map<String, Object> map) {
		return companyNewsDao.getZhiboAdvices(map);
	}
	
}
