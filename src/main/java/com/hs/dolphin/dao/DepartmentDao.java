/*
 * Defines data access for departments: standard entity operations plus a department list with
 * member counts and a lookup by name.
 */
package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.Department;

import java.util.List;

/**
 * <p>
 * Title: 部门相关dao
 * </p>
 */
public interface DepartmentDao extends EntityDao<Department> {

    /**
     * 获取所有的部门，并获取部门的部门人数
     * @return
     */
    public List<Department> getDeptCountData();
    /**
     * Looks up a single department by its name.
     */
    public Department getDepartmentByName(String deptName);
}
