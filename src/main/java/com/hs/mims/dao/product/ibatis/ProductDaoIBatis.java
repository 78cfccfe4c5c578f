/*
 * Implements ProductDao entirely through IBatisEntityDao and adds no statement of its own.
 */
package com.hs.mims.dao.product.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.product.ProductDao;
import com.hs.mims.domain.product.Product;

public class ProductDaoIBatis extends IBatisEntityDao<Product> implements ProductDao {

}
