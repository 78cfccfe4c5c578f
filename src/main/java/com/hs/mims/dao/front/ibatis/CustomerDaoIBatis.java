/*
 * Implements the customer queries and updates as single iBATIS template calls, each forwarding its
 * map or Customer unchanged as the statement parameter. Lookups return a mapped Customer or null,
 * statistics methods return lists of row maps, and updates return the number of affected rows.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.CustomerDao;
import com.hs.mims.domain.front.Customer;

import java.util.List;
import java.util.Map;

public class CustomerDaoIBatis extends IBatisEntityDao<Customer> implements CustomerDao {
	
	@Override
	public Customer getMoniCustomer(Map<String, Object> map) {
		// Returns the mapped row, or null when the statement matches none.
		Customer c = (Customer) getSqlMapClientTemplate().queryForObject("getMoniCustomer",map);
		if(c!= null){
			return c;
		}
		return null;
	}
	
	@Override
	public Customer getShiPanCustomer(Map<String, Object> map) {
		Customer c = (Customer) getSqlMapClientTemplate().queryForObject("getShiPanCustomer",map);
		if(c!= null){
			return c;
		}
		return null;
	}

	@Override
	public Integer updateRecycle(Customer c) throws Exception {
		// The returned Integer is the row count reported by the update statement.
		return getSqlMapClientTemplate().update("Customer_updateRecycle", c);
	}
	
	@Override
	public List<Map<String, Object>> getStatistics(Map<String, Object> map) {
		// The cast is unchecked, so a statement whose result class is not a map fails only when
		// callers read the elements.
		return (List<Map<String, Object>>) getSqlMapClientTemplate().queryForList("Customer_getStatistics", map);
	}
	


	@Override
	public List<Map<String, Object>> getAllStatistics(Map<String, Object> map) {
		// The statement id differs from the method name: getAllStatistics runs
		// Customer_customerStatistics.
		return (List<Map<String, Object>>) getSqlMapClientTemplate().queryForList("Customer_customerStatistics", map);
	}



	@Override
	public List<Map<String, Object>> getTotalStatistics(Map<String, Object> map) {
		// Likewise, getTotalStatistics runs Customer_customerAllStatistics.
		return (List<Map<String, Object>>) getSqlMapClientTemplate().queryForList("Customer_customerAllStatistics", map);
	}


	@Override
	public List<Map<String, Object>> getUntreatedMsg(Map<String, Object> map) {
		return (List<Map<String, Object>>) getSqlMapClientTemplate().queryForList("Customer_getUntreatedMsg", map);
	}

	@Override
	public List<Map<String, Object>> getLevelStatistics(Map<String, Object> map) {
		return (List<Map<String, Object>>) getSqlMapClientTemplate().queryForList("Customer_getLevelStatistics", map);
	}

	@Override
	public Integer updateByCode(Customer c) throws Exception {
		return getSqlMapClientTemplate().update("Customer_updateByCode", c);
	}

}
