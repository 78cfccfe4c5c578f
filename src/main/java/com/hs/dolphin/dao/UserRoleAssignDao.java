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
	 * @param pk 关联ID值
	 */
	public List<UserRoleAssign> queryByUserId(Integer pk);

	/**
	 * 根据ID查询UserRoleAssign记录
	 * @param pk 关联ID值
	 */
	public UserRoleAssign queryById(Integer id, Integer pk);

}
