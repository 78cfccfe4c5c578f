/*
 * Data access contract for SendMsg records, with all operations inherited from EntityDao.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.SendMsg;

public interface SendMsgDao extends EntityDao<SendMsg> {

}
