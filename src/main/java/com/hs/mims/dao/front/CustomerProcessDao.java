package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.CustomerProcess;

import java.util.Map;

/**
 * 客户信息审核表
 */
public interface CustomerProcessDao extends EntityDao<CustomerProcess> {
	/**
	 * 获取审核信息
	 * @param map
	 * @return
	 */
	public CustomerProcess getCustomerProcessByCode(Map<String, Object> map);
	
}
