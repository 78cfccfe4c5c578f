/*
 * Implements FocusPicDao entirely through IBatisEntityDao and adds no statement of its own.
 */
package com.hs.mims.dao.product.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.product.FocusPicDao;
import com.hs.mims.domain.product.FocusPic;

public class FocusPicDaoIBatis extends IBatisEntityDao<FocusPic> implements FocusPicDao {
}
