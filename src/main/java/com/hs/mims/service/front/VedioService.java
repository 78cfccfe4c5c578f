/*
 * Declares video operations: a paged query, insert, update, delete, an unpaged list query and
 * lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Vedio;

import java.util.List;
import java.util.Map;

/**
 * 
* @Description:视频
 *
 */
public interface VedioService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(Vedio opt) throws Exception;

	void update(Vedio opt) throws Exception;

	void delete(Vedio opt) throws Exception;

	List<Vedio> queryList( Map<String, Object> params);

	public Vedio get(Integer id);
}
