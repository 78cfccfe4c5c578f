/*
 * Provides Adv data access with only inherited IBatisEntityDao operations.
 */
package com.hs.mims.dao.adv.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.adv.AdvDao;
import com.hs.mims.domain.adv.Adv;

public class AdvDaoIBatis extends IBatisEntityDao<Adv> implements AdvDao {

	
}
