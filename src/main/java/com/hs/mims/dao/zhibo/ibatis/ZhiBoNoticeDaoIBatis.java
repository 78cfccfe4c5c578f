/*
 * Implements ZhiBoNoticeDao entirely through IBatisEntityDao and adds no statement of its own.
 */
package com.hs.mims.dao.zhibo.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.zhibo.ZhiBoNoticeDao;
import com.hs.mims.domain.zhibo.ZhiBoNotice;

public class ZhiBoNoticeDaoIBatis extends IBatisEntityDao<ZhiBoNotice> implements
		ZhiBoNoticeDao {

}
