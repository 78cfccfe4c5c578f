/*
 * Data access contract for CustomerLog records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.CustomerLog;

public interface CustomerLogDao extends EntityDao<CustomerLog> {

}
