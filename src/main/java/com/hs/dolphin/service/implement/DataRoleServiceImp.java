/*
 * Data-viewing role service that passes each call straight to the injected DataRoleDao.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.DataRoleDao;
import com.hs.dolphin.domain.DataRole;
import com.hs.dolphin.service.DataRoleService;

import java.util.Map;

/**
 * 数据查看角色服务
 */
public class DataRoleServiceImp extends BaseService implements DataRoleService {

	/**
	 * Must be set through setDataRoleDao before any other method runs, or each call throws
	 * NullPointerException.
	 */
	private DataRoleDao dataRoleDao;

	public DataRole getDataRole(Integer id) {
		return dataRoleDao.get(id);
	}

	public Integer insertDataRole(DataRole dataRole) {
		// Casts the key returned by the DAO insert, so that key must be an Integer.
		return (Integer) dataRoleDao.insert(dataRole);
	}

	public void updateDataRole(DataRole dataRole) {
		dataRoleDao.update(dataRole);
	}

	public void deleteDataRole(DataRole dataRole) {
		dataRoleDao.remove(dataRole);
	}

	public Page queryDataRole(Map<String, Object> queryParameter) {
		return dataRoleDao.queryPagedJquery(queryParameter);
	}

	public void setDataRoleDao(DataRoleDao dataRoleDao) {
		this.dataRoleDao = dataRoleDao;
	}
}
