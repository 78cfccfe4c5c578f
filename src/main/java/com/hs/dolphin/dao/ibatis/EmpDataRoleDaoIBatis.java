/*
 * Fetches one employee data-role record, using the given object itself as the getEmpDataRole
 * parameter; the result is null when no row matches.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.EmpDataRoleDao;
import com.hs.dolphin.domain.EmpDataRole;

public class EmpDataRoleDaoIBatis extends IBatisEntityDao<EmpDataRole> implements EmpDataRoleDao {
	public EmpDataRole getEmpDataViewRole(EmpDataRole empDataRole) {
		return (EmpDataRole) getSqlMapClientTemplate().queryForObject("getEmpDataRole", empDataRole);
	}
}
