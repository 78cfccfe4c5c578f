/*
 * System-log DAO with no queries beyond those it inherits from the generic iBatis entity DAO.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.SystemLogDao;
import com.hs.dolphin.domain.SystemLog;

public class SystemLogDaoIbatis extends IBatisEntityDao<SystemLog> implements
		SystemLogDao {

}
