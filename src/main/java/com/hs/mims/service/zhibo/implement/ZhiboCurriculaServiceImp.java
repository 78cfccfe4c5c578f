/*
 * Implements the course service by delegating each method to ZhiboCurriculaDao, which is injected
 * through setZhiboCurriculaDao. List, paged, lookup and removal calls pass their arguments through
 * unchanged.
 */
package com.hs.mims.service.zhibo.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.zhibo.ZhiboCurriculaDao;
import com.hs.mims.domain.zhibo.ZhiboCurricula;
import com.hs.mims.service.zhibo.ZhiboCurriculaService;

import java.util.List;
import java.util.Map;

public class ZhiboCurriculaServiceImp implements ZhiboCurriculaService {
	private ZhiboCurriculaDao zhiboCurriculaDao;

	public void setZhiboCurriculaDao(ZhiboCurriculaDao zhiboCurriculaDao) {
		this.zhiboCurriculaDao = zhiboCurriculaDao;
	}

	@Override
	public ZhiboCurricula get(Integer id) {
		return zhiboCurriculaDao.get(id);
	}

	@Override
	public Integer insert(ZhiboCurricula model) throws Exception {
		// The cast assumes the DAO insert yields an Integer. Any other Serializable type raises
		// ClassCastException here.
		return (Integer) zhiboCurriculaDao.insert(model);
	}

	@Override
	public void update(ZhiboCurricula model) throws Exception {
		// Calls the DAO's update, whereas the other services here use updateSelective.
		zhiboCurriculaDao.update(model);
	}

	@Override
	public List<ZhiboCurricula> queryListAll() {
		return zhiboCurriculaDao.getAll();
	}

	@Override
	public List<ZhiboCurricula> queryByParameter(Map<String, Object> queryParameter) {
		return zhiboCurriculaDao.query(queryParameter);
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.zhiboCurriculaDao.queryPagedJquery(map);
	}

	@Override
	public void remove(ZhiboCurricula model) {
		this.zhiboCurriculaDao.remove(model);
		
	}
}
