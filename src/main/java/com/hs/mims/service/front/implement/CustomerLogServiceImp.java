/*
 * Offers CustomerLog paging, list, lookup by id, insert, update and delete, each passing its
 * argument unchanged to CustomerLogDao and returning its result. The DAO comes from
 * setCustomerLogDao and must be set before any of these calls.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.CustomerLogDao;
import com.hs.mims.domain.front.CustomerLog;
import com.hs.mims.service.front.CustomerLogService;

import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class CustomerLogServiceImp implements CustomerLogService{

	/**
	 * Null until setCustomerLogDao runs; every method below reads it.
	 */
	private CustomerLogDao customerLogDao;

	
	public void setCustomerLogDao(CustomerLogDao customerLogDao) {
		this.customerLogDao = customerLogDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return customerLogDao.queryPagedJquery(map);
	}

	@Override
	public void insert(CustomerLog model) throws Exception {
		customerLogDao.insert(model);
	}

	@Override
	public void update(CustomerLog model) throws Exception {
		// Update uses the DAO's updateSelective, not a full update.
		customerLogDao.updateSelective(model);
	}

	@Override
	public void delete(CustomerLog model) throws Exception {
		customerLogDao.remove(model);
	}

	@Override
	public List<CustomerLog> queryList(Map<String, Object> map) {
		return customerLogDao.query(map);
	}

	@Override
	public CustomerLog get(Integer id) {
		return customerLogDao.get(id);
	}	
	
}
