/*
 * Service for FrontArticle records that forwards queries, get, update, remove and the getZhaoPin
 * and getMemorabilia listings to FrontArticleDao. Only insert adds logic of its own.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.dao.front.FrontArticleDao;
import com.hs.mims.domain.front.FrontArticle;
import com.hs.mims.service.front.FrontArticleService;
import com.hs.mims.utils.DataConfig;

import java.util.List;
import java.util.Map;

public class FrontArticleServiceImp implements FrontArticleService{

	/**
	 * Set through setFrontArticleDao; every method relies on it being injected first.
	 */
	private FrontArticleDao frontArticleDao;
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return frontArticleDao.queryPagedJquery(map);
	}
	@Override
	public Page query(Map<String, Object> map) {
		return frontArticleDao.queryPaged(map);
	}
	@Override
	public FrontArticle get(Integer id) {
		return frontArticleDao.get(id);
	}
	
	@Override
	public void insert(FrontArticle frontArticle) throws Exception {
		// Overwrites the caller's isDelete, isPublish and createUser: the article is stored as not
		// deleted, with isPublish 1, under the current session user's name. If getCurrentSysUser
		// returns null, getUserName throws NullPointerException before the insert.
		frontArticle.setIsDelete(DataConfig.DELETE_NO);
		frontArticle.setIsPublish(1);
		frontArticle.setCreateUser(UserSession.getCurrentSysUser().getUserName());
		frontArticleDao.insert(frontArticle);
	}
	@Override
	public void update(FrontArticle frontArticle) throws Exception {
		// Forwards the article as sent, with none of the defaults insert applies.
		frontArticleDao.updateSelective(frontArticle);
	}
	@Override
	public void delete(FrontArticle frontArticle) throws Exception {
		frontArticleDao.remove(frontArticle);
	}
	public void setFrontArticleDao(FrontArticleDao frontArticleDao) {
		this.frontArticleDao = frontArticleDao;
	}
	@Override
	public List<FrontArticle> getZhaoPin(Map<String, String> map) {
		return frontArticleDao.getZhaoPin(map);
	}
	@Override
	public List<FrontArticle> queryList(Map<String, Object> map) {
		return frontArticleDao.query(map);
	}
	@Override
	public Page getMemorabilia(Map<String, Object> map) {
		return frontArticleDao.getMemorabilia(map);
	}
}
