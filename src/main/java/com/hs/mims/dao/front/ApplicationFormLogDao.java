/*
 * Data access contract for ApplicationFormLog records, with all operations inherited from
 * EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.ApplicationFormLog;

public interface ApplicationFormLogDao extends EntityDao<ApplicationFormLog> {

}
