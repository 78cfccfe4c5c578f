package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.Investment;

/**
 * 投资银行信息
 */
public interface InvestmentDao extends EntityDao<Investment> {

}
