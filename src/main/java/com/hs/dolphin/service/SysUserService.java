package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.domain.UserSecurity;
import com.hs.dolphin.domain.resource.Resource;

import java.util.List;
import java.util.Map;

/**
 * 用户表 服务接口
 */
public interface SysUserService {

    /**
     * 根据主键获取用户表 实体
     *
     * @param id
     *            主键
     * @return 返回用户表 实体
     */
    SysUser getSysUser(Integer id);

    /**
     * 插入实体数据
     *
     * @param sysUser
     *            用户表 实体
     * @return 返回主键
     */
    Integer insertSysUser(SysUser sysUser);

    /**
     * 可添加事务的更新操作
     *
     * @param sysUser
     *            用户表 实体
     * @param account
     *            账号
     */
    void updateSysUser(SysUser sysUser, String account);

    /**
     * 根据主键单个删除
     *
     * @param sysUser
     *            用户表 实体
     */
    void deleteSysUser(SysUser sysUser);

    /**
     * 按照查询参数查询分页数据
     * 
     * @param queryParameter
     *            查询参数
     * @return 返回Page分页对象
     */
    Page querySysUser(Map<String, Object> queryParameter);

    /**
     * 根据工号与密码查询用户表
     *
     * @param empno
     *            工号
     * @param password
     *            密码
     * @return 返回sysUser
     */
    SysUser getByAccountAndPassword(String empno, String password);

    /**
     * 根据用户Id与系统编码获取其拥有的应用程序菜单
     *
     * @param sysUser
     *            sysUser
     * @param systemCode
     *            systemCode
     * @return 返回应用程序菜单列表
     */
    List<Resource> getMenusBySysUser(SysUser sysUser, String systemCode);

    /**
     * 获取用户的安全信息，至少含有工号及角色主键列表
     *
     * @param userid
     *            用户id
     * @return 返回userSecurity
     */
    UserSecurity getUserSecurity(Integer userid);

    /**
     * 输入的密码与存储的密码是否相符
     *
     * @param password
     *            输入的密码
     * @param pwd
     *            存储的密码
     * @return 相符返回true
     */
    boolean checkPassword(String password, String pwd);

    /**
     * 更改密码
     *
     * @param oldpasswd
     *            原密码
     * @param newPasswd
     *            新密码
     * @param id
     *            用户Id
     * @return 更改成功返回成功标识,否则为错误信息
     */
    String changePassword(Integer id, String oldpasswd, String newPasswd);

    /**
     * 初始化密码
     *
     * @param userId
     *            用户id
     */
    void initPassword(Integer userId);

    /**
     * 应用程序更换用户时使用
     *
     * @param userName
     *            用户名称
     * @return 返回结果SysUser
     */
    SysUser getSysUserByName(String userName);

    /**
     * 根据当前登录系统用户 所拥有的资源  封装成页面展示的map 对象
     * @param sysUser
     * @param systemCode
     * @return
     */
    String getUrlMainResourceMapJsBySysUser(SysUser sysUser,String systemCode);
    
    /**
     * 根据部门Id获取员工列表
     *
     * @param id
     *            部门主键
     * @return 返回部门下的员工列表
     */
    List<SysUser> getSysUserListByDepId(Integer id);

    /**
     * 获取树形员工列表
     * 
     * @param depIds
     *            部门主键,以逗号分隔
     * @return 返回树形员工列表
     */
    List<SysUser> getSysUserListInDepIds(String depIds);

    /**
     * 根据查询参数查询对应列表
     * 
     * @param queryParameter
     *            查询参数
     * @return 返回列表数据
     */
    List<SysUser> querySysUserList(Map<String, Object> queryParameter);

    /**
     * 根据主键获取对应用户
     * 
     * @param id
     *            主键
     * @return 返回用户信息
     */
    SysUser queryBySysUserId(Integer id);

    /**
     * 根据工号获取用户信息
     * 
     * @param account
     *            工号
     * @return 返回用户信息
     */
    SysUser getAllSysUserByAccount(String account);

    /**
     * 根据工号获取用户安全信息
     * 
     * @param account
     *            工号
     * @return 返回用户安全信息
     */
    UserSecurity getUserSecurityByAccount(String account);

    /**
     * 新增用户
     * 
     * @param sysUser
     *            用户对象
     * @param account
     *            账号
     * @param password
     *            密码
     */
    Integer insertUser(SysUser sysUser, String account, String password);

    /**
     * 更新用户
     * 
     * @param sysUser
     *            用户对象
     * @param account
     *            账号
     * @param password
     *            密码
     */
    void updateUser(SysUser sysUser, String account, String password);

    /**
     * 根据用户id查询角色菜单
     * 
     * @param userId
     *            用户id
     * @return 返回角色集合
     */
    List<String> getRoleMenuList(Integer userId);

    /**
     * 获取未被角色使用得到角色id
     * 
     * @param roleMenuList
     *            角色菜单集合
     * @return 返回角色id集合
     */
    List<String> getOutRoleMenuList(List<String> roleMenuList);

    /**
     * Looks up by employee id, not by the user id that getSysUser and queryBySysUserId take. Both
     * are Integer, so the compiler will not catch one passed for the other.
     */
    SysUser getSysProxyUser(Integer empId);
    
    /**
     * islogin is a String rather than a boolean, so callers and the implementation must agree on
     * its values. The account travels separately from sysUser, as in updateSysUser, insertUser and
     * updateUser.
     */
    void logInSysUser(SysUser sysUser, String account,String islogin,String ip);
}
