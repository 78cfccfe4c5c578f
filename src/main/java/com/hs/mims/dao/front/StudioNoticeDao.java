/*
 * Data access contract for StudioNotice records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.StudioNotice;

public interface StudioNoticeDao extends EntityDao<StudioNotice> {

}
