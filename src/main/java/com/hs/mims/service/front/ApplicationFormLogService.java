/*
 * Declares operations on application-form log entries: a paged query, insert, update, delete and
 * an unpaged list query.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.ApplicationFormLog;

import java.util.List;
import java.util.Map;

/**
 * 申请单操作日志
 * @Title:ApplicationFormLogService 
 * @Package com.hs.mims.service.front
 */
public interface ApplicationFormLogService {

	/**
	 * Returns a Page, while queryList takes the same kind of params map and returns a plain List.
	 */
	public Page queryForJquery(Map<String, Object> params);

	void insert(ApplicationFormLog pro) throws Exception;

	void update(ApplicationFormLog pro) throws Exception;

	void delete(ApplicationFormLog pro) throws Exception;

	public List<ApplicationFormLog> queryList( Map<String, Object> params);
}
