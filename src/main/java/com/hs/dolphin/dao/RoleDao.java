package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.Role;

/**
 * <p>
 * Title: 角色相关的dao
 * </p>
 */
public interface RoleDao extends EntityDao<Role> {

}
