/*
 * iBATIS implementation for Scaler records, using only inherited IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.ScalerDao;
import com.hs.mims.domain.front.Scaler;

public class ScalerDaoIBatis extends IBatisEntityDao<Scaler> implements
		ScalerDao {

}
