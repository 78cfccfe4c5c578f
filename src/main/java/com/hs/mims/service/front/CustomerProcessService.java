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

	/**
	 * Paged lookup of customer processes. Single lookups go by process code through
	 * getCustomerProcessByCode, not by id. insertProcess runs the main flow for customerIds with a
	 * type, a customer and the toGw flag.
	 */
	public Page queryForJquery(Map<String, Object> params);

	/**
	 * 插入客户流程
	 * @param customerProcess
	 * @throws Exception
	 */
	void insert(CustomerProcess customerProcess) throws Exception;
	
	/**
	 * 修改客户流程
	 * @param customerProcess
	 * @throws Exception
	 */
	void update(CustomerProcess customerProcess) throws Exception;
	
	/**
	 * 删除客户流程
	 * @param customerProcess
	 * @throws Exception
	 */
	void delete(CustomerProcess customerProcess) throws Exception;

	/**
	 * 根据流程编码获取客户流程
	 * @param params
	 * @return
	 */
	public CustomerProcess getCustomerProcessByCode(Map<String, Object> params);
	
	/**
	 * 主流程的插入
	 * @param customerIds
	 * @param type
	 * @param customer
	 * @param toGw
	 * @throws Exception
	 */
	public void insertProcess(String customerIds,String type,Customer customer,boolean toGw) throws Exception;
}
