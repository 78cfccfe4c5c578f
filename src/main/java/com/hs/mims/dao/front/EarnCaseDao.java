/*
 * Data access contract for EarnCase records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.EarnCase;

public interface EarnCaseDao extends EntityDao<EarnCase> {

}
