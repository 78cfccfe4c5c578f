/*
 * Adds two named-statement reads to the inherited department DAO: the list returned by
 * getDeptCountData, and a single department looked up by name. That lookup is cast from
 * queryForObject, so it is null when nothing matches.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.DepartmentDao;
import com.hs.dolphin.domain.Department;

import java.util.List;

public class DepartmentDaoIBatis extends IBatisEntityDao<Department> implements
		DepartmentDao {

	@Override
	public List<Department> getDeptCountData() {
		return getSqlMapClientTemplate().queryForList("getDeptCountData");
	}
	
	@Override
	public Department getDepartmentByName(String deptName) {
		return (Department) getSqlMapClientTemplate().queryForObject("getDepartmentByName",deptName);
	}

}
