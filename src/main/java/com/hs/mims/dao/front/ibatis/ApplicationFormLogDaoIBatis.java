/*
 * iBATIS implementation for ApplicationFormLog records that relies entirely on the inherited
 * IBatisEntityDao operations, adding nothing.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.ApplicationFormLogDao;
import com.hs.mims.domain.front.ApplicationFormLog;

public class ApplicationFormLogDaoIBatis extends
		IBatisEntityDao<ApplicationFormLog> implements ApplicationFormLogDao {

}
