package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.DataRole;

/**
 * <p>
 * Title: 数据访问权限配置相关的dao
 * </p>
 */
public interface DataRoleDao extends EntityDao<DataRole> {

}
