/*
 * Declares Product data access, with every operation inherited from EntityDao.
 */
package com.hs.mims.dao.product;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.product.Product;

public interface ProductDao extends EntityDao<Product> {}
