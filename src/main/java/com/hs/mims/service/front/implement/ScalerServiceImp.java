/*
 * Gives access to Scaler records by delegating paged and list queries, lookup by id, insert,
 * update and delete directly to a ScalerDao. The DAO is set by setScalerDao, which must be called
 * first; until then the field is null and every method fails with NullPointerException.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.ScalerDao;
import com.hs.mims.domain.front.Scaler;
import com.hs.mims.service.front.ScalerService;

import java.util.List;
import java.util.Map;

public class ScalerServiceImp implements ScalerService{
	
	private ScalerDao scalerDao;

	/**
	 * @param scalerDao the scalerDao to set
	 */
	public void setScalerDao(ScalerDao scalerDao) {
		this.scalerDao = scalerDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.scalerDao.queryPagedJquery(map);
	}

	@Override
	public void insert(Scaler model) throws Exception {
		this.scalerDao.insert(model);

	}

	@Override
	public void update(Scaler model) throws Exception {
		// Maps to updateSelective, not a full update.
		this.scalerDao.updateSelective(model);

	}

	@Override
	public void delete(Scaler model) throws Exception {
		this.scalerDao.remove(model);

	}

	@Override
	public List<Scaler> queryList(Map<String, Object> map) {
		return scalerDao.query(map);
	}

	@Override
	public Scaler get(Integer id) {
		return scalerDao.get(id);
	}

}
