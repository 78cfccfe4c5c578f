/*
 * Implements ProductService as a direct pass-through to ProductDao, mapping paged queries to
 * queryPagedJquery, parameter queries to query and update to updateSelective. setProductDao must
 * be called before use because the DAO field is null until then.
 */
package com.hs.mims.service.product.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.product.ProductDao;
import com.hs.mims.domain.product.Product;
import com.hs.mims.service.product.ProductService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductServiceImp implements ProductService {
	private ProductDao productDao;

	@Override
	public void update(Product product) {
		productDao.updateSelective(product);

	}

	@Override
	public Product get(Integer id) {
		return productDao.get(id);
	}

	@Override
	public Serializable insert(Product Product) {
		// Whatever the DAO's insert returns is handed back as the Serializable result without
		// inspection.
		return productDao.insert(Product);
	}

	@Override
	public Page queryProductByPage(Map<String, Object> parameterObject) {
		return productDao.queryPagedJquery(parameterObject);
	}

	@Override
	public List<Product> queryProductByQueryParameter(Map<String, Object> queryParameter) {
		return productDao.query(queryParameter);
	}

	public void setProductDao(ProductDao productDao) {
		this.productDao = productDao;
	}

}
