/*
 * iBATIS implementation for StudioNotice records that relies solely on the inherited
 * IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.StudioNoticeDao;
import com.hs.mims.domain.front.StudioNotice;

public class StudioNoticeDaoIBatis extends IBatisEntityDao<StudioNotice>
		implements StudioNoticeDao {

}
