package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.RoleItemAssign;

import java.util.List;

/**
 * <p>
 * Title: 角色item(资源)分配关系表dao
 * </p>
 */
public interface RoleItemAssignDao extends EntityDao<RoleItemAssign> {

    /**
     * 批量插入角色item关联表
     *
     * @param roleItemList
     */
    @Override
    void insertBatch_2(List<RoleItemAssign> roleItemList);

    /**
     * 根据角色ID取得关联
     *
     * @param roleId   角色id
     * @param munId    菜单编号，只取以其开头的资源
     * @return list
     */
    List<RoleItemAssign> queryByRoleId(Integer roleId, String munId);

}
