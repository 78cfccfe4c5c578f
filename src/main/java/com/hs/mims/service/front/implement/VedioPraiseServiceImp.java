/*
 * Manages video praise records through VedioPraiseDao, forwarding CRUD and query calls directly.
 * checkExist reuses the paged query to learn whether any matching rows exist. The DAO must be
 * injected through setVedioPraiseDao before any call.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.VedioPraiseDao;
import com.hs.mims.domain.front.VedioPraise;
import com.hs.mims.service.front.VedioPraiseService;

import java.util.List;
import java.util.Map;

/**
 * @description 视频点赞
 */

public class VedioPraiseServiceImp implements VedioPraiseService{
	
	private VedioPraiseDao vedioPraiseDao;
	
	/**
	 * 增加setter 
	 * @param vedioPraiseDao
	 */
	public void setVedioPraiseDao(VedioPraiseDao vedioPraiseDao) {
		this.vedioPraiseDao = vedioPraiseDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.vedioPraiseDao.queryPagedJquery(map);
	}

	@Override
	public void insert(VedioPraise vedio) throws Exception {
		this.vedioPraiseDao.insert(vedio);
	}

	@Override
	public void update(VedioPraise vedio) throws Exception {
		this.vedioPraiseDao.updateSelective(vedio);
		
	}

	@Override
	public void delete(VedioPraise vedio) throws Exception {
		this.vedioPraiseDao.remove(vedio);
	}

	@Override
	public List<VedioPraise> queryList(Map<String, Object> map) {
		return this.vedioPraiseDao.query(map);
	}

	@Override
	public VedioPraise get(Integer id) {
		return this.vedioPraiseDao.get(id);
	}

	/**
	 * 判断是否已有符合查询条件的点赞记录
	 * @param map 查询条件
	 */
	@Override
	public boolean checkExist(Map<String, Object> map) {
		// Runs the paged query with the caller's criteria and reads only its total count; the rows
		// in the returned page are not used.
		Page page = vedioPraiseDao.queryPagedJquery(map);
	    long total = page.getTotalCount();
	    // Any positive total counts as a match: a total of 3 returns true, and a total of 0
	    // returns false.
	    if(total > 0){
			return true;
		}else{
			return false;
		}
	}
}
