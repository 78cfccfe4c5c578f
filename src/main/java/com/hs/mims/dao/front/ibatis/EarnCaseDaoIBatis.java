/*
 * iBATIS implementation for EarnCase records, using only the inherited IBatisEntityDao operations.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.EarnCaseDao;
import com.hs.mims.domain.front.EarnCase;

public class EarnCaseDaoIBatis extends IBatisEntityDao<EarnCase> implements
		EarnCaseDao {

}
