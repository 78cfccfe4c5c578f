/*
 * iBATIS implementation for CustomerLog records, using only the inherited IBatisEntityDao
 * operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.CustomerLogDao;
import com.hs.mims.domain.front.CustomerLog;

public class CustomerLogDaoIBatis extends IBatisEntityDao<CustomerLog> implements CustomerLogDao {

}
