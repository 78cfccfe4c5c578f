/*
 * Implements the monthly ad-account service by passing each call straight to AdvAccountMonthDao,
 * which must be injected through the setter before any call or the call throws
 * NullPointerException.
 */
package com.hs.mims.service.adv.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.adv.AdvAccountMonthDao;
import com.hs.mims.domain.adv.AdvAccountMonth;
import com.hs.mims.service.adv.AdvAccountMonthService;

import java.util.List;
import java.util.Map;

/**
 * @Description: 广告账目月统计service实现类
 */
public class AdvAccountMonthServiceImpl implements AdvAccountMonthService {

	private AdvAccountMonthDao advAccountMonthDao;
	
	public void setAdvAccountMonthDao(AdvAccountMonthDao advAccountMonthDao) {
		this.advAccountMonthDao = advAccountMonthDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		// queryForJquery goes to the DAO's queryPaged and query to queryPagedJquery; AdvServiceImp
		// pairs them the other way round.
		return advAccountMonthDao.queryPaged(map);
	}

	@Override
	public Page query(Map<String, Object> map) {
		return advAccountMonthDao.queryPagedJquery(map);
	}

	@Override
	public AdvAccountMonth get(Integer id) {
		
		return advAccountMonthDao.get(id);
	}

	@Override
	public Integer insert(AdvAccountMonth advAccountMonth) throws Exception {
		// The DAO's result is cast to Integer, so any other returned type throws
		// ClassCastException.
		return (Integer)advAccountMonthDao.insert(advAccountMonth);
	}

	@Override
	public void update(AdvAccountMonth advAccountMonth) throws Exception {	
		advAccountMonthDao.update(advAccountMonth);
		
	}

	@Override
	public List<AdvAccountMonth> queryListAll() {
		
		return advAccountMonthDao.getAll();
	}
	

}
