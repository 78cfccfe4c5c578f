/*
 * iBATIS implementation for Contract records, using only the inherited IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.ContractDao;
import com.hs.mims.domain.front.Contract;

public class ContractDaoIBatis extends IBatisEntityDao<Contract> implements
		ContractDao {

}
