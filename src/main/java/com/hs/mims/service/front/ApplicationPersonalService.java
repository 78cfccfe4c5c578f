/*
 * Declares operations on application-form detail records: two paged queries, lookup by id, insert,
 * update, delete and an unpaged list query.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.ApplicationPersonal;

import java.util.List;
import java.util.Map;

/**
 * 申请表明细操作接口
 * @Title:ApplicationPersonalService 
 * @Package com.hs.mims.service.front
 */
public interface ApplicationPersonalService {

	/**
	 * Both this and query build a Page from a params map, and the two differ only by name here.
	 */
	public Page queryForJquery(Map<String, Object> params);
	
	public Page query(Map<String, Object> params);

	public ApplicationPersonal get(Integer id);
	
	void insert(ApplicationPersonal pro) throws Exception;

	void update(ApplicationPersonal pro) throws Exception;

	void delete(ApplicationPersonal pro) throws Exception;

	public List<ApplicationPersonal> queryList(Map<String, Object> params);
}
