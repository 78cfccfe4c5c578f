/*
 * Service for Investment records that forwards paged and list queries, get, selective update and
 * remove to InvestmentDao. insert first fills fixed values for the record.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.dao.front.InvestmentDao;
import com.hs.mims.domain.front.Investment;
import com.hs.mims.service.front.InvestmentService;
import com.hs.mims.utils.DataConfig;

import java.util.List;
import java.util.Map;

public class InvestmentServiceImp implements InvestmentService {

	private InvestmentDao investmentDao;

	public void setInvestmentDao(InvestmentDao investmentDao) {
		this.investmentDao = investmentDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return investmentDao.queryPagedJquery(map);
	}

	@Override
	public Page query(Map<String, Object> map) {
		return investmentDao.queryPaged(map);
	}

	@Override
	public Investment get(Integer id) {
		return investmentDao.get(id);
	}

	@Override
	public void insert(Investment ivestment) throws Exception {
		// isDelete, isPublish and createUser are always overwritten: the record becomes not
		// deleted, isPublish 1, and is owned by the session user's name. A null current user
		// throws NullPointerException.
		ivestment.setIsDelete(DataConfig.DELETE_NO);
		ivestment.setIsPublish(1);
		ivestment.setCreateUser(UserSession.getCurrentSysUser().getUserName());
		investmentDao.insert(ivestment);
	}

	@Override
	public void update(Investment Investment) throws Exception {
		// No defaults are applied here; the caller's values pass through unchanged.
		investmentDao.updateSelective(Investment);
	}

	@Override
	public void delete(Investment Investment) throws Exception {
		investmentDao.remove(Investment);
	}

	@Override
	public List<Investment> queryList(Map<String, Object> map) {
		return investmentDao.query(map);
	}
}
