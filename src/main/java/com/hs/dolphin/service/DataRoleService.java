package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.DataRole;

import java.util.Map;

/**
 * Service for DataRole entities with Integer keys. insertDataRole returns the key, and update and
 * delete locate the row by the key held in the passed entity.
 */
public interface DataRoleService {

    /**
     * 根据主键获取实体
     * 
     * @param id
     *            数据主键
     * @return 返回对应数据
     */
    DataRole getDataRole(Integer id);

    /**
     * 插入实体数据
     * 
     * @param dataRole
     *            实体数据
     * @return 返回主键
     */
    Integer insertDataRole(DataRole dataRole);

    /**
     * 根据主键更新实体数据
     * 
     * @param dataRole
     *            对应数据
     */
    void updateDataRole(DataRole dataRole);

    /**
     * 根据主键删除数据
     * 
     * @param dataRole
     *            实体数据
     */
    void deleteDataRole(DataRole dataRole);

    /**
     * 按照查询参数查询分页数据
     * 
     * @param queryParameter
     *            查询参数
     * @return 分页数据
     */
    Page queryDataRole(Map<String, Object> queryParameter);
}
