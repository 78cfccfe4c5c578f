package com.hs.mims.service.product;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.product.Product;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 产品管理
 */
public interface ProductService {

	/**
	 * 修改接口
	 * 
	 * @param product
	 */
	void update(Product product);

	/**
	 * 获取接口
	 * 
	 * @param id
	 * @return
	 */
	Product get(Integer id);

	/**
	 * 插入接口
	 * 
	 * @param product
	 * @return
	 */
	Serializable insert(Product product);

	/**
	 * 分页查询
	 * 
	 * @param parameterObject
	 * @return
	 */
	Page queryProductByPage(Map<String, Object> parameterObject);

	/**
	 * 查询接口
	 * 
	 * @param queryParameter
	 * @return
	 */
	List<Product> queryProductByQueryParameter(Map<String, Object> queryParameter);

}
