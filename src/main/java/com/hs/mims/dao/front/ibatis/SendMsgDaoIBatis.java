/*
 * iBATIS implementation for SendMsg records, using only inherited IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.SendMsgDao;
import com.hs.mims.domain.front.SendMsg;

public class SendMsgDaoIBatis extends IBatisEntityDao<SendMsg> implements
		SendMsgDao {

}
