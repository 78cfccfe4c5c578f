/*
 * Passes reason dictionary lookups, paged and unpaged queries, inserts, updates and deletes to the
 * injected ReasonWasteDao unchanged; only delete builds its own argument, an entity holding just
 * the key.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.ReasonWasteDao;
import com.hs.dolphin.domain.ReasonWaste;
import com.hs.dolphin.service.ReasonWasteService;

import java.util.List;
import java.util.Map;

/**
 * 原因字典服务
 */
public class ReasonWasteServiceImp extends BaseService implements ReasonWasteService {

	private ReasonWasteDao reasonWasteDao;

	public ReasonWaste getReasonWasteByPk(Integer id) throws Exception {
		return reasonWasteDao.get(id);
	}

	public List<ReasonWaste> queryReasonWastesByMap(Map<String, Object> queryParameter) throws Exception {
		return reasonWasteDao.query(queryParameter);
	}

	public Page queryPageReasonWastesByParentId(Map<String, Object> queryParameter) throws Exception {
		// The whole map goes to the paged query as given; any parent-id filter has to be one of
		// its entries.
		return reasonWasteDao.queryPagedJquery(queryParameter);
	}

	public Integer insert(ReasonWaste reasonWaste) throws Exception {
		// The cast assumes the DAO returns the new key as an Integer.
		return (Integer) reasonWasteDao.insert(reasonWaste);
	}

	public void update(ReasonWaste reasonWaste) throws Exception {
		reasonWasteDao.update(reasonWaste);
	}

	public void delete(Integer key) throws Exception {
		// Only wasteId is set; every other field stays at its default when the entity reaches
		// remove.
		ReasonWaste reasonWaste = new ReasonWaste();
		reasonWaste.setWasteId(key);
		reasonWasteDao.remove(reasonWaste);
	}

	public List<String> getvisitLevelList(Map<String, Object> queryParameter) {
		return reasonWasteDao.getvisitLevelList(queryParameter);
	}

	public List<ReasonWaste> getReasonWasteList(Map<String, Object> queryParameter) {
		return reasonWasteDao.getReasonWasteList(queryParameter);
	}

	public void setReasonWasteDao(ReasonWasteDao reasonWasteDao) {
		this.reasonWasteDao = reasonWasteDao;
	}
}
