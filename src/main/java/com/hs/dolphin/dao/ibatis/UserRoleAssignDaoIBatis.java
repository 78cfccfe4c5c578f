/*
 * User-to-role assignment DAO whose lookups build a filter map and run the entity's list
 * statement.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.UserRoleAssignDao;
import com.hs.dolphin.domain.UserRoleAssign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRoleAssignDaoIBatis extends IBatisEntityDao<UserRoleAssign> implements UserRoleAssignDao {

	public List<UserRoleAssign> queryByUserId(Integer userId) {
		Map<String, Object> filter = new HashMap<String, Object>();
		filter.put("userId", userId);
		return query(filter);
	}

	public UserRoleAssign queryById(Integer userId, Integer roleId) {
		Map<String, Object> filter = new HashMap<String, Object>();
		filter.put("userId", userId);
		filter.put("roleId", roleId);
		// Filters on both userId and roleId, so the result is expected to be a single assignment
		// or null.
		return queryUniquely(getEntityClass(), filter);
	}
}
