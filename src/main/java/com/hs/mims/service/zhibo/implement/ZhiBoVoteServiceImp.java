/*
 * Implements the vote service by forwarding each call to a single ZhiBoVoteDao method, with no
 * checks or transformation. getByDate hands its condition map straight to the DAO.
 */
package com.hs.mims.service.zhibo.implement;

import com.hs.mims.dao.zhibo.ZhiBoVoteDao;
import com.hs.mims.domain.zhibo.ZhiBoVote;
import com.hs.mims.service.zhibo.ZhiBoVoteService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ZhiBoVoteServiceImp implements ZhiBoVoteService {
	
	private ZhiBoVoteDao zhiBoVoteDao;
	@Override
	public List<ZhiBoVote> queryVoteList(Map<String, Object> map) {
		return zhiBoVoteDao.query(map);
	}
	public void setZhiBoVoteDao(ZhiBoVoteDao zhiBoVoteDao) {
		this.zhiBoVoteDao = zhiBoVoteDao;
	}
	@Override
	public Serializable insert(ZhiBoVote zhiBoVote) {
		// Returns the DAO insert result without a cast, so callers receive whatever Serializable
		// type it produces.
		return zhiBoVoteDao.insert(zhiBoVote);
	}
	@Override
	public void update(ZhiBoVote zhiBoVote) {
		zhiBoVoteDao.updateSelective(zhiBoVote);
	}
	@Override
	public ZhiBoVote get(Integer id) {
		return zhiBoVoteDao.get(id);
	}
	@Override
	public ZhiBoVote getByDate(Map<String, Object> map) {
		
		return zhiBoVoteDao.getByDate(map);
	}

}
