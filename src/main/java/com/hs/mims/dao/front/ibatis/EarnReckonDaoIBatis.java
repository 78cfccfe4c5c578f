/*
 * iBATIS implementation for EarnReckon records, using only the inherited IBatisEntityDao
 * operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.EarnReckonDao;
import com.hs.mims.domain.front.EarnReckon;

public class EarnReckonDaoIBatis extends IBatisEntityDao<EarnReckon> implements
		EarnReckonDao {

}
