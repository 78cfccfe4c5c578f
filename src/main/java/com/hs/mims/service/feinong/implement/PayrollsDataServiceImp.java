/*
 * Passes each payroll report call straight to the injected payrollsDataDao, with no checks of its
 * own. setPayrollsDataDao must run first, or every method throws NullPointerException.
 */
package com.hs.mims.service.feinong.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.feinong.PayrollsDataDao;
import com.hs.mims.domain.feinong.PayrollsData;
import com.hs.mims.service.feinong.PayrollsDataService;

import java.util.List;
import java.util.Map;

/**
 * 报表
 *
 */
public class PayrollsDataServiceImp implements PayrollsDataService{
	 

	private PayrollsDataDao payrollsDataDao;
	
	public PayrollsDataDao getPayrollsDataDao() {
		return payrollsDataDao;
	}
	public void setPayrollsDataDao(PayrollsDataDao payrollsDataDao) {
		this.payrollsDataDao = payrollsDataDao;
	}
	 
	@Override
	public Page queryForJquery(Map<String,Object> params){
		return payrollsDataDao.queryPagedJquery(params);
	}
	@Override
	public PayrollsData get(Integer id) {
		return payrollsDataDao.get(id);
	}	 
	 
	@Override
	public void insert(PayrollsData PayrollsData) throws Exception {
		payrollsDataDao.insert(PayrollsData);
	}
	 
	@Override
	public void update(PayrollsData PayrollsData) throws Exception {
		// Calls the DAO's plain update, not a selective variant, so that DAO decides which fields
		// are written.
		payrollsDataDao.update(PayrollsData);
	}
	@Override
	public List<PayrollsData> queryList(Map<String, Object> map) {
		// Maps to the DAO's query, which returns an unpaged List rather than a Page.
		return payrollsDataDao.query(map);
	}

}
