package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.UserRoleAssign;

import java.util.List;

/**
 * <p>
 * Title: 人员角色关联关系
 * </p>
 */
public interface UserRoleAssignDao extends EntityDao<UserRoleAssign> {

	/**
	 * 根据SysUserId查询UserRoleAssign记录
	 * @param userId 用户ID
	 */
	public List<UserRoleAssign> queryByUserId(Integer userId);

	/**
	 * 根据ID查询UserRoleAssign记录
	 * @param userId 用户ID
	 * @param roleId 角色ID
	 */
	public UserRoleAssign queryById(Integer userId, Integer roleId);

}
