/*
 * Data access contract for ApplicationForm records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.ApplicationForm;

public interface ApplicationFormDao extends EntityDao<ApplicationForm> {

}
