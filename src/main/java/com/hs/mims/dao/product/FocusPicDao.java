/*
 * Declares FocusPic data access, with every operation inherited from EntityDao.
 */
package com.hs.mims.dao.product;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.product.FocusPic;

public interface FocusPicDao extends EntityDao<FocusPic> {}
