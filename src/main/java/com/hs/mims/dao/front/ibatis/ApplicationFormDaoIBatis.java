/*
 * iBATIS implementation for ApplicationForm records that relies entirely on the inherited
 * IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.ApplicationFormDao;
import com.hs.mims.domain.front.ApplicationForm;

public class ApplicationFormDaoIBatis extends IBatisEntityDao<ApplicationForm>
		implements ApplicationFormDao {

}
