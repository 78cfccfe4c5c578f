package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.domain.front.CustomerProcess;

import java.util.Map;

/**
 * 客户流程
 *
 */
public interface CustomerProcessService {

	public Page queryForJquery(Map<String, Object> params);

	/**
	 * 插入客户流程
	 * @param customerLog
	 * @throws Exception
	 */
	void insert(CustomerProcess customerLog) throws Exception;
	
	/**
	 * 修改客户流程
	 * @param customerLog
	 * @throws Exception
	 */
	void update(CustomerProcess customerLog) throws Exception;
	
	/**
	 * 删除客户流程
	 * @param customerLog
	 * @throws Exception
	 */
	void delete(CustomerProcess customerLog) throws Exception;

	/**
	 * 根据流程编码获取客户流程
	 * @param params
	 * @return
	 */
	public CustomerProcess getCustomerProcessByCode(Map<String, Object> params);
	
	/**
	 * 主流程的插入
	 * @param processCode
	 * @param processName
	 * @param customer
	 * @param flag
	 * @throws Exception
	 */
	public void insertProcess(String processCode,String processName,Customer customer,boolean flag) throws Exception;
}
