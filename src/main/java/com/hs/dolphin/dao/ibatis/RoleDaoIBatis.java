/*
 * Role DAO that takes every operation from the generic iBatis entity DAO.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.RoleDao;
import com.hs.dolphin.domain.Role;

public class RoleDaoIBatis extends IBatisEntityDao<Role> implements RoleDao {

}
