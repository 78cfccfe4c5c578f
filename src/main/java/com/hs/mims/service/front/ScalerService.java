/*
 * Declares scaler record operations: a paged query, insert, update, delete, a list query and
 * lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Scaler;

import java.util.List;
import java.util.Map;

public interface ScalerService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(Scaler opt) throws Exception;

	void update(Scaler opt) throws Exception;

	void delete(Scaler opt) throws Exception;

	List<Scaler> queryList( Map<String, Object> params);

	public Scaler get(Integer id);
}
