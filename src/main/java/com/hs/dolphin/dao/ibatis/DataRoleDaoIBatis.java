/*
 * Binds the data-role entity to the shared iBatis entity DAO and adds no queries of its own.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.DataRoleDao;
import com.hs.dolphin.domain.DataRole;

public class DataRoleDaoIBatis extends IBatisEntityDao<DataRole> implements
		DataRoleDao {

	
	
}
