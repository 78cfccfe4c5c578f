/*
 * Department service that passes calls to the injected DepartmentDao, including a lookup by name.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.DepartmentDao;
import com.hs.dolphin.domain.Department;
import com.hs.dolphin.service.DepartmentService;

import java.util.Map;

/**
 * 部门服务
 */
public class DepartmentServiceImp extends BaseService implements DepartmentService {

	private DepartmentDao departmentDao;

	/**
	 * Declares Exception only to pass through whatever the DAO throws; nothing is caught here.
	 */
	public void updateDepartment(Department department) throws Exception {
		departmentDao.update(department);
	}

	public void deleteDepartment(Department department) throws Exception {
		departmentDao.remove(department);
	}

	public Department getDepartment(Integer id) {
		return departmentDao.get(id);
	}

	public Page queryDepartment(Map<String, Object> queryParameter) {
		// Paging parameters such as page number and page size travel inside the same map as the
		// filter conditions.
		return departmentDao.queryPagedJquery(queryParameter);
	}

	public void insertDepartment(Department department) throws Exception {
		departmentDao.insert(department);
	}

	public Department queryDepartmentByName(String deptname) {
		// Returns whatever the DAO finds for that exact name argument, and does no trimming here.
		return departmentDao.getDepartmentByName(deptname);
	}

	public void setDepartmentDao(DepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}
}
