/*
 * Binds VedioPraise entities to the shared iBatis entity DAO base, adding no queries of its own.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.VedioPraiseDao;
import com.hs.mims.domain.front.VedioPraise;

public class VedioPraiseDaoIBatis extends IBatisEntityDao<VedioPraise> implements VedioPraiseDao{
	
}
