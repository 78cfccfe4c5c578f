/*
 * Implements the notice service as a thin layer over ZhiBoNoticeDao. Each method forwards its
 * argument to one DAO call and returns the result unchanged, with no validation.
 */
package com.hs.mims.service.zhibo.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.zhibo.ZhiBoNoticeDao;
import com.hs.mims.domain.zhibo.ZhiBoNotice;
import com.hs.mims.service.zhibo.ZhiBoNoticeService;

import java.util.List;
import java.util.Map;

public class ZhiBoNoticeServiceImp implements ZhiBoNoticeService {
	/**
	 * Set through setZhiBoNoticeDao. Every method dereferences it, so any call made before
	 * injection throws NullPointerException.
	 */
	private ZhiBoNoticeDao zhiBoNoticeDao;

	@Override
	public List<ZhiBoNotice> queryNoticeList(Map<String, Object> map) {
		return zhiBoNoticeDao.query(map);
	}

	@Override
	public Page queryPage(Map<String, Object> map) {
		return zhiBoNoticeDao.queryPagedJquery(map);
	}

	@Override
	public void insert(ZhiBoNotice zhiBoNotice) {
		zhiBoNoticeDao.insert(zhiBoNotice);
	}

	@Override
	public void update(ZhiBoNotice zhiBoNotice) {
		zhiBoNoticeDao.updateSelective(zhiBoNotice);
	}

	@Override
	public ZhiBoNotice get(Integer id) {
		return zhiBoNoticeDao.get(id);
	}

	public void setZhiBoNoticeDao(ZhiBoNoticeDao zhiBoNoticeDao) {
		this.zhiBoNoticeDao = zhiBoNoticeDao;
	}

}
