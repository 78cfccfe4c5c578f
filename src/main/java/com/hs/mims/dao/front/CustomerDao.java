package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.Customer;

import java.util.List;
import java.util.Map;

/**
 * getMoniCustomer and getShiPanCustomer return null when no row matches the map.
 */
public interface CustomerDao extends EntityDao<Customer> {
	/**
	 * 获取用户信息
	 * @param map
	 * @return
	 */
	public Customer getMoniCustomer(Map<String,Object> map);
	
	/**
	 * 获取用户信息
	 * @param map
	 * @return
	 */
	public Customer getShiPanCustomer(Map<String,Object> map);
	
	/**
	 * 修改用户信息
	 * @param c
	 * @return
	 * @throws Exception
	 */
	public Integer updateRecycle(Customer c)  throws Exception;
	
	/**
	 * 获取信息统计
	 * @param map
	 * @return
	 */
	public List<Map<String,Object>> getStatistics(Map<String, Object> map);
	
	/**
	 * 获取全部个人客户统计信息
	 * @param map
	 * @return
	 */
	public List<Map<String,Object>> getAllStatistics(Map<String,Object> map);
	
	/**
	 * 获取全部统计信息
	 * @param map
	 * @return
	 */
	public List<Map<String,Object>> getTotalStatistics(Map<String, Object> map);
	
	/**
	 * 获取未处理客户
	 * @param map
	 * @return
	 */
	public List<Map<String, Object>> getUntreatedMsg(Map<String, Object> map);

	/**
	 * 获取等级统计信息
	 * @param map
	 * @return
	 */
	public List<Map<String,Object>> getLevelStatistics(Map<String, Object> map);
	
	/**
	 * Returns the number of rows the Customer_updateByCode statement changed.
	 */
	public Integer updateByCode(Customer c) throws Exception;
}
