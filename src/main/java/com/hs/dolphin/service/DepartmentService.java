package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.Department;

import java.util.Map;

/**
 * 部门表 服务接口
 */
public interface DepartmentService {

    /**
     * 可添加事务的更新操作
     * 
     * @param department
     *            部门表 实体
     * @throws Exception 
     */
    void updateDepartment(Department department) throws Exception;

    /**
     * 根据主键单个删除
     * 
     * @param department
     *            部门表 实体
     * @throws Exception 
     */
    void deleteDepartment(Department department) throws Exception;

    /**
     * 根据主键获取部门表 实体
     * 
     * @param id
     *            主键
     * @return 返回部门表 实体
     */
    Department getDepartment(Integer id);

    /**
     * 按照查询参数查询分页数据
     * 
     * @param queryParameter
     *            查询参数
     * @return 返回Page分页对象
     */
    Page queryDepartment(Map<String, Object> queryParameter);

    /**
     * 插入实体数据
     * 
     * @param department
     *            部门表 实体
     * @throws Exception 
     */
    void insertDepartment(Department department) throws Exception;

    /**
     * 根据部门名称获取部门信息
     * 
     * @param deptname
     *            部门名称
     * @return 返回部门表 实体
     */
    Department queryDepartmentByName(String deptname);
}
