package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.SysUser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: 系统用户相关的dao
 * </p>
 */
public interface SysUserDao extends EntityDao<SysUser> {

	/**
	 * Loads one user by integer id. getSysUserByName below loads by user name instead.
	 */
	SysUser queryBySysUserId(Integer id);

	/**
	 * 根据登陆名、登陆密码、员工状态，登陆名不能为（数字、-、_）组成
	 * @param userMap
	 * @return
	 */
	List<SysUser> getSysUserList(HashMap<String, String> userMap);

	/**
	 * 系统用户的id，从1-6位
	 * @return
	 */
	Integer getSysUserKey();
	
	/**
	 * 根据用户名取得用户信息
	 * @param userName
	 * @return
	 */
	SysUser getSysUserByName(String userName);
	
	/**
	 * 根据部门ID取得部门下人员列表
	 * @param deptId
	 * @return
	 */
	List<SysUser> getSysUserListByDepId(Integer deptId);
	
	/**
	 * 根据部门IDs取得部门下人员列表
	 * @param deptIds
	 * @return List<SysUser>
	 */
	List<SysUser> getSysUserListInDepIds(String deptIds);
	
	/**
	 * Takes its criteria as a string map, unlike getSysUserListByDepId, which takes one Integer
	 * department id.
	 */
	List<SysUser> getDistinctSysUserListByDepId(Map<String, String> map);
	/**
	 * 获取所有的人员并排序
	 * @return
	 */
	List<SysUser> getAllSysUserByDept();
	
	/**
     * 按账号模糊查询
     * @param account
     * @return
     */
    SysUser getAllSysUserByAccount(String account);

    /**
     * 选定用户账号
     * @param userId 用户id
     * @return
     */
    SysUser getSysProxyUser(Integer userId);

    /**
     * 查询大于10万的用户
     * @return
     */
    Integer getUserKeyForProxy();

    /**
     * 插入代理用户
     * @return
     */
    Serializable insertProxyUser(SysUser sysUser);

    /**
     * 修改代理人员
     * @return
     */
    void updateProxy(SysUser sysUser);

    /**
     * 查询角色对应的菜单项
     * @param userId 用户
     * @return
     */
    List<String> getRoleMenuList(Integer userId);
}
