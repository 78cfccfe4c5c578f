package com.hs.mims.service.product;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.product.FocusPic;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 焦点图管理
 */
public interface FocusPicService {

	/**
	 * Returns every focus picture with no criteria or paging. Use queryFocusPicByPage or
	 * queryFocusPicByQueryParameter when only a subset is needed.
	 */
	List<FocusPic> queryListAll();

	/**
	 * 修改接口
	 * 
	 * @param focusPic
	 */
	void update(FocusPic focusPic);

	/**
	 * 获取接口
	 * 
	 * @param id
	 * @return
	 */
	FocusPic get(Integer id);

	/**
	 * 插入接口
	 * 
	 * @param focusPic
	 * @return
	 */
	Serializable insert(FocusPic focusPic);

	/**
	 * 分页查询
	 * 
	 * @param parameterObject
	 * @return
	 */
	Page queryFocusPicByPage(Map<String, Object> parameterObject);

	/**
	 * 查询接口
	 * 
	 * @param queryParameter
	 * @return
	 */
	List<FocusPic> queryFocusPicByQueryParameter(Map<String, Object> queryParameter);

}
