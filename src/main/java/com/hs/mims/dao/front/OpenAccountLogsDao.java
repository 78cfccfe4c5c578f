/*
 * Data access contract for OpenAccountLogs records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.OpenAccountLogs;

public interface OpenAccountLogsDao extends EntityDao<OpenAccountLogs> {

}
