/*
 * iBATIS implementation for Investment records, using only the inherited IBatisEntityDao
 * operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.InvestmentDao;
import com.hs.mims.domain.front.Investment;

public class InvestmentDaoIBatis extends IBatisEntityDao<Investment> implements
		InvestmentDao {

}
