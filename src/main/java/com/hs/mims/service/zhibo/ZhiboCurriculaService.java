/*
 * Declares course operations for single lookup, insert, update, full and filtered list queries,
 * paged querying and removal.
 */
package com.hs.mims.service.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.zhibo.ZhiboCurricula;

import java.util.List;
import java.util.Map;

/**
 * 直播课程service
 * 
 * @Title :ZhiboCurriculaService
 */
public interface ZhiboCurriculaService {
	ZhiboCurricula get(Integer id);

	/**
	 * Returns an Integer. Insert and update may throw checked exceptions, unlike the query
	 * methods.
	 */
	Integer insert(ZhiboCurricula model) throws Exception;

	void update(ZhiboCurricula model) throws Exception;

	List<ZhiboCurricula> queryListAll();

	/**
	 * 按条件查询
	 * 
	 * @param queryParameter
	 * @return
	 */
	List<ZhiboCurricula> queryByParameter(Map<String, Object> queryParameter);
	/**
	 * 平台分页
	 * @param parameter
	 * @return
	 */
	public Page queryForJquery(Map<String, Object> parameter);
	   void remove(ZhiboCurricula model);
}
