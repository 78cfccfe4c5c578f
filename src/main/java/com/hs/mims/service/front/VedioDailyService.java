/*
 * Declares daily training video operations: a paged query, insert, update, delete, a list query,
 * lookup by id, and per-year and per-month listings.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.VedioDaily;

import java.util.List;
import java.util.Map;

/**
 * 
* @Description:日训练
 *
 */
public interface VedioDailyService {
	
	public Page queryForJquery(Map<String, Object> params);

	void insert(VedioDaily opt) throws Exception;

	void update(VedioDaily opt) throws Exception;

	void delete(VedioDaily opt) throws Exception;

	List<VedioDaily> queryList( Map<String, Object> params);

	public VedioDaily get(Integer id);
	
	/**
	 * Year and month listings take an entity whose fields select the period.
	 */
	public List<VedioDaily> queryVedioYeay(VedioDaily vedioDaily);
	
	public List<VedioDaily> queryVedioMonth(VedioDaily vedioDaily);
	
}
