/*
 * Data access contract for EarnReckon records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.EarnReckon;

public interface EarnReckonDao extends EntityDao<EarnReckon> {

}
