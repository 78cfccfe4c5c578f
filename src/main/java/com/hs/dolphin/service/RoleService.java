package com.hs.dolphin.service;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.domain.Role;
import com.hs.dolphin.domain.resource.Resource;

import java.util.List;
import java.util.Map;

/**
 * 角色表 服务接口
 */
public interface RoleService {

    /**
     * 根据主键获取角色表 实体
     * 
     * @param id 主键
     * @return 返回角色表 实体
     */
    Role getRole(Integer id);

    /**
     * 插入实体数据
     * 
     * @param role 角色表 实体
     * @return 返回主键
     */
    Integer insertRole(Role role);

    /**
     * 可以添加事务的更新
     * 
     * @param role 角色表 实体
     * @throws Exception 异常
     */
    void updateRole(Role role) throws Exception;

    /**
     * 根据主键单个删除
     * 
     * @param role 角色表 实体
     */
    void deleteRole(Role role);
    
    /**
     * 按照查询参数查询分页数据
     * 
     * @param queryParameter 查询参数
     * @return 返回Page分页对象
     */
    Page queryRole(Map<String, Object> queryParameter);
    
    
    /**
     * 给用户分配角色，根据查询参数查询分页数据
     * 
     * @param queryParameter 查询参数
     * @return 返回Page分页对象
     */
    Page userRoleAssignQueryPaged(Map<String, Object> queryParameter);
    
    
    /**
     * 根据用户主键获取角色菜单
     * 
     * @param userId 用户主键
     * @param systemCode 系统编码
     * @return 返回角色菜单列表
     */
    List<Resource> getRoleMenusListByUserId(Integer userId, String systemCode);
    
    
    /**
     * 根据用户主键 ,结合系统编码获取资源主键集合 不包括目录级别
     * 
     * @param userId 用户主键
     * @param systemCode 系统编码
     * @return 返回所有资源主键
     */
    List<String> getResourceListByUserId(Integer userId, String systemCode);
    
    /**
     * 根据用户主键,结合系统编码获取资源主键集合 不包括目录级别
     * 
     * @param userId                        用户主键
     * @param systemCode                    系统编码
     * @return                              返回所有资源主键
     */
    List<String> getUserOwnResourceIdOrderList(Integer userId, String systemCode);

    /**
     * 根据角色主键获取 所有主目录 树结构 可选
     * 
     * @param roleId 角色主键
     * @param systemCode 系统编码
     * @return 返回目录树
     */
    String getMainResourceByRoleIdWithChecked(Integer roleId, String systemCode);
    
    /**
     * 获取用户所拥有的供应商/组织机构/摊位主键集合
     * 
     * @param userid    用户Id
     * @param systemCode 系统编码
     * @return          字符串
     */
    String getUrlMainResourceMapJsByUserId(Integer userid, String systemCode);
    
    /**
     * 给用户分配角色，获取可分配的角色集合
     * 
     * @return    角色集合
     */
    List<Role> getRoleAssignOwn();
    
    /**
     * 给用户分配角色，将所选的角色分配给用户
     * 
     * @param userid
     * @param roleIds
     */
    void giveUserRoles(Integer userid , String roleIds);
    
}
