/*
 * iBATIS implementation for CustomerService records, using only the inherited IBatisEntityDao
 * operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.CustomServiceDao;
import com.hs.mims.domain.front.CustomerService;

public class CustomServiceDaoIBatis extends IBatisEntityDao<CustomerService>
		implements CustomServiceDao {

}
