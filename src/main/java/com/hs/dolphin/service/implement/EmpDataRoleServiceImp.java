/*
 * Passes employee–data-role reads, writes and paged queries straight to the injected
 * EmpDataRoleDao, adding no checks or conversion of its own. The DAO has to be set through
 * setEmpDataRoleDao before any other method runs; until then each delegating call fails with a
 * NullPointerException.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.EmpDataRoleDao;
import com.hs.dolphin.domain.EmpDataRole;
import com.hs.dolphin.domain.EmpDataViewable;
import com.hs.dolphin.service.EmpDataRoleService;

import java.util.List;
import java.util.Map;

/**
 * 员工数据角色对应服务
 */
public class EmpDataRoleServiceImp extends BaseService implements EmpDataRoleService {

	/**
	 * The only dependency; every delegating method reads it, and the setter replaces it wholesale.
	 */
	private EmpDataRoleDao empDataRoleDao;

	public EmpDataRole getEmpDataRole(Integer id) {
		return empDataRoleDao.get(id);
	}

	/**
	 * 按员工与数据角色取对应关系，没有时返回 null
	 */
	public EmpDataRole getEmpDataRole(EmpDataRole empDataRole) {
		return empDataRoleDao.getEmpDataViewRole(empDataRole);
	}

	public Integer insertEmpDataRole(EmpDataRole empDataRole) {
		// The cast requires the DAO's insert to return an Integer key; any other type throws
		// ClassCastException here.
		return (Integer) empDataRoleDao.insert(empDataRole);
	}

	public void updateEmpDataRole(EmpDataRole empDataRole) {
		empDataRoleDao.update(empDataRole);
	}

	public void deleteEmpDataRole(EmpDataRole empDataRole) {
		empDataRoleDao.remove(empDataRole);
	}

	public Page queryEmpDataRole(Map<String, Object> queryParameter) {
		// The map goes to the DAO unchanged, so filter and paging keys are whatever
		// queryPagedJquery reads.
		return empDataRoleDao.queryPagedJquery(queryParameter);
	}

	/** 无调用方 */
	public EmpDataViewable getEmpAllDataViewable(Integer empId) {
		throw new UnsupportedOperationException("getEmpAllDataViewable");
	}

	/** 无调用方 */
	public List<String> getEmpMarketsViewable(Integer empId) {
		throw new UnsupportedOperationException("getEmpMarketsViewable");
	}

	/** 无调用方 */
	public List<String> getEmpFloorsViewable(Integer empId, String marketId) {
		throw new UnsupportedOperationException("getEmpFloorsViewable");
	}

	/** 无调用方 */
	@SuppressWarnings("rawtypes")
	public Map<String, List> getEmpFloorsViewable(Integer empId, List<String> marketIds) {
		throw new UnsupportedOperationException("getEmpFloorsViewable");
	}

	public void setEmpDataRoleDao(EmpDataRoleDao empDataRoleDao) {
		this.empDataRoleDao = empDataRoleDao;
	}
}
