/*
 * Handles CustomerService records by forwarding queries, updates and deletes to CustomServiceDao,
 * and fills in default fields before each insert.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.dao.front.CustomServiceDao;
import com.hs.mims.domain.front.CustomerService;
import com.hs.mims.service.front.CustomService;
import com.hs.mims.utils.DataConfig;

import java.util.List;
import java.util.Map;

/**************************************************************************
 * 
 * 客户服务管理
 */


@SuppressWarnings({ "rawtypes" })
public class CustomServiceImp implements CustomService{

	private CustomServiceDao customServiceDao;
	
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return customServiceDao.queryPagedJquery(map);
	}

	@Override
	public Page query(Map<String, Object> map) {
		return customServiceDao.queryPaged(map);
	}

	@Override
	public CustomerService get(Integer id) {
		return customServiceDao.get(id);
	}

	@Override
	public void insert(CustomerService customerService) throws Exception {
		// Insert overwrites any caller-set values for these three fields: not deleted, publish
		// flag 1, and the creator taken from the current session user.
		customerService.setIsDelete(DataConfig.DELETE_NO);
		customerService.setIsPublish(1);
		// Needs a logged-in user in the current session, read through
		// UserSession.getCurrentSysUser on each insert.
		customerService.setCreateUser(UserSession.getCurrentSysUser().getUserName());
		customServiceDao.insert(customerService);
	}

	@Override
	public void update(CustomerService customerService) throws Exception {
		// Updates do not reapply the insert defaults; only what the caller set is passed to
		// updateSelective.
		customServiceDao.updateSelective(customerService);
	}

	@Override
	public void delete(CustomerService customerService) throws Exception {
		customServiceDao.remove(customerService);
	}

	@Override
	public List<CustomerService> queryList(Map<String, Object> map) {
		
		return customServiceDao.query(map);
	}

	public void setCustomServiceDao(CustomServiceDao customServiceDao) {
		this.customServiceDao = customServiceDao;
	}

	
}
