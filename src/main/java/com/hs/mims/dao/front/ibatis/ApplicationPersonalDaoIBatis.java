/*
 * iBATIS implementation for ApplicationPersonal records that relies entirely on the inherited
 * IBatisEntityDao operations, adding nothing.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.ApplicationPersonalDao;
import com.hs.mims.domain.front.ApplicationPersonal;

public class ApplicationPersonalDaoIBatis extends
		IBatisEntityDao<ApplicationPersonal> implements ApplicationPersonalDao {

}
