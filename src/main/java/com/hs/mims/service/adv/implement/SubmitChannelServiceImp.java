/*
 * Hands submit-channel calls to injected DAOs: inserts, updates, paged and grouped queries and
 * statistics go to submitChannelDao, and the monthly grouping goes to submitChannelMonthDao. Both
 * DAOs arrive through setters, so each must be set before a method that uses it runs, or that call
 * throws NullPointerException.
 */
package com.hs.mims.service.adv.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.adv.SubmitChannelDao;
import com.hs.mims.dao.adv.SubmitChannelMonthDao;
import com.hs.mims.domain.adv.SubmitChannel;
import com.hs.mims.service.adv.SubmitChannelService;

import java.util.List;
import java.util.Map;

public class SubmitChannelServiceImp implements SubmitChannelService {
	private SubmitChannelDao submitChannelDao;
	/**
	 * Only getSubmitChannelMonGroup reads this DAO, and it has a setter but no getter.
	 */
	private SubmitChannelMonthDao submitChannelMonthDao;
	public void setSubmitChannelMonthDao(SubmitChannelMonthDao submitChannelMonthDao) {
		this.submitChannelMonthDao = submitChannelMonthDao;
	}
	public SubmitChannelDao getSubmitChannelDao() {
		return submitChannelDao;
	}
	public void setSubmitChannelDao(SubmitChannelDao submitChannelDao) {
		this.submitChannelDao = submitChannelDao;
	}
	@Override
	public Integer insert(SubmitChannel SubmitChannel) throws Exception {
		// The DAO result is cast to Integer, so a result of any other type fails with
		// ClassCastException.
		return (Integer) submitChannelDao.insert(SubmitChannel);
	}
	@Override
	public Page query(Map<String, Object> map) {
		return submitChannelDao.queryPaged(map);
	}
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		// Takes the same params map as query but calls queryPagedJquery instead of queryPaged.
		return submitChannelDao.queryPagedJquery(map);
	}
	
	@Override
	public void update(SubmitChannel SubmitChannel) throws Exception {
		submitChannelDao.updateSelective(SubmitChannel);
		
	}
	
	@Override
	public List<SubmitChannel> queryListAll() {
		return this.submitChannelDao.getAll();
	}
	@Override
	public SubmitChannel get(Integer id) {
		return null;
	}
	@Override
	public Page getSubmitChannelGroup(Map<String, Object> map) {
		return submitChannelDao.getSubmitChannel(map);
	}
	
	@Override
	public Page getSubmitChannelMonGroup(Map<String, Object> map) {
		return submitChannelMonthDao.getSubmitChannelMonth(map);
	}
	
	@Override
	public Integer getChannelStatistics(Map<String, Object> map) {
		return submitChannelDao.getChannelStatistics(map);
	}
}
