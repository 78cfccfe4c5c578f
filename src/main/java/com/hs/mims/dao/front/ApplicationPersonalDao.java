/*
 * Data access contract for ApplicationPersonal records, with all operations inherited from
 * EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.ApplicationPersonal;

public interface ApplicationPersonalDao extends
		EntityDao<ApplicationPersonal> {

}
