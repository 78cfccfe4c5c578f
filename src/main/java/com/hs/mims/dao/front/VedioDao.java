/*
 * Data access contract for Vedio records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.Vedio;

public interface VedioDao extends EntityDao<Vedio> {

}
