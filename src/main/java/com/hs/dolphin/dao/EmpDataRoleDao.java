package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.EmpDataRole;

/**
 * <p>
 * Title: 执行人员权限相关配置dao
 * </p>
 */
public interface EmpDataRoleDao extends EntityDao<EmpDataRole> {

    /**
     * 获取一个员工的数据权限角色
     * @param empDataRole
     * @return
     */
    EmpDataRole getEmpDataViewRole(EmpDataRole empDataRole);
}
