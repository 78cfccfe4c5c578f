/*
 * iBATIS implementation for OpenAccountLogs records that relies solely on the inherited
 * IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.OpenAccountLogsDao;
import com.hs.mims.domain.front.OpenAccountLogs;

public class OpenAccountLogsDaoIBatis extends IBatisEntityDao<OpenAccountLogs>
		implements OpenAccountLogsDao {

}
