package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.ReasonWaste;

import java.util.List;
import java.util.Map;

/**
 * Service for waste reasons arranged under parent ids, with pages fetched by parent. Every lookup
 * and write method declares Exception, so callers must handle it or rethrow it.
 */
public interface ReasonWasteService {
	/**
	 * 通过id查询损耗原因
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	ReasonWaste getReasonWasteByPk(Integer id) throws Exception;

	/**
	 * 按照查询参数查询
	 *
	 * @param queryParameter
	 * @return
	 * @throws Exception
	 */
	List<ReasonWaste> queryReasonWastesByMap(Map<String, Object> queryParameter) throws Exception;

	/**
	 * 按照父级主键查询Page
	 *
	 * @param queryParameter
	 * @return
	 * @throws Exception
	 */
	Page queryPageReasonWastesByParentId(Map<String, Object> queryParameter) throws Exception;

	/**
	 * 添加损耗原因
	 * 
	 * @param reasonWaste
	 * @return
	 * @throws Exception
	 */
	Integer insert(ReasonWaste reasonWaste) throws Exception;

	/**
	 * 修改损耗原因
	 * 
	 * @param reasonWaste
	 * @throws Exception
	 */
	void update(ReasonWaste reasonWaste) throws Exception;

	/**
	 * 删除
	 * 
	 * @param key
	 * @throws Exception
	 */
	void delete(Integer key) throws Exception;
	
	/**
	 * 拜访目的类型集合
	 * 
	 * @param queryParameter
	 * @return
	 */
	List<String> getvisitLevelList(Map<String, Object> queryParameter);
	
	/**
	 * 损耗原因集合
	 * 
	 * @param queryParameter
	 * @return
	 */
	List<ReasonWaste> getReasonWasteList(Map<String, Object> queryParameter);
}
