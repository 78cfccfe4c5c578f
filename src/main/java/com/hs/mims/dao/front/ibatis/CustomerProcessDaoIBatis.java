/*
 * Extends the generic CustomerProcess DAO with a single-record lookup through the
 * getCustomerProcessByCode statement, which takes a parameter map.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.CustomerProcessDao;
import com.hs.mims.domain.front.CustomerProcess;

import java.util.Map;

public class CustomerProcessDaoIBatis extends IBatisEntityDao<CustomerProcess>
		implements CustomerProcessDao {

	@Override
	public CustomerProcess getCustomerProcessByCode(Map<String, Object> map) {
		// Yields the mapped record, or null when no row matches the map.
		CustomerProcess c = (CustomerProcess) getSqlMapClientTemplate().queryForObject("getCustomerProcessByCode",map);
		if(c!= null){
			return c;
		}
		return null;
	}
	
}
