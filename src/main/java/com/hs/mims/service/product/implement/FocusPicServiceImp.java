/*
 * Implements the focus picture service by forwarding each method to a FocusPicDao method that
 * often has a different name, for example queryListAll to getAll and update to updateSelective.
 * The DAO arrives through setFocusPicDao and must be set first.
 */
package com.hs.mims.service.product.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.product.FocusPicDao;
import com.hs.mims.domain.product.FocusPic;
import com.hs.mims.service.product.FocusPicService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FocusPicServiceImp implements FocusPicService {
	private FocusPicDao focusPicDao;

	@Override
	public List<FocusPic> queryListAll() {
		// Takes no criteria and returns the full result of getAll.
		return focusPicDao.getAll();
	}

	@Override
	public void update(FocusPic focusPic) {
		focusPicDao.updateSelective(focusPic);

	}

	@Override
	public FocusPic get(Integer id) {
		return focusPicDao.get(id);
	}

	public void setFocusPicDao(FocusPicDao focusPicDao) {
		this.focusPicDao = focusPicDao;
	}

	@Override
	public Serializable insert(FocusPic focusPic) {
		// Returns the DAO's insert result unchanged, typed only as Serializable.
		return focusPicDao.insert(focusPic);
	}

	@Override
	public Page queryFocusPicByPage(Map<String, Object> parameterObject) {
		return focusPicDao.queryPagedJquery(parameterObject);
	}

	@Override
	public List<FocusPic> queryFocusPicByQueryParameter(Map<String, Object> queryParameter) {
		return focusPicDao.query(queryParameter);
	}

}
