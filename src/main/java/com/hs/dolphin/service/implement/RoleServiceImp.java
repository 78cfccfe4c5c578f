/*
 * Manages roles and two link tables: role-to-item (resource) assignments and user-to-role
 * assignments, all through DAOs injected by setters. Role inserts and updates can rewrite a role's
 * item links from a comma-separated id string, and giveUserRoles replaces a user's role links
 * wholesale. Reads walk user to roles to role item rows, turn those rows into id strings, sort
 * them where needed, and pass them to ResourceService to build menus, a checked tree or a
 * JavaScript URL map. Every method dereferences the DAO fields, so the setters must run before any
 * call.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.RoleDao;
import com.hs.dolphin.dao.RoleItemAssignDao;
import com.hs.dolphin.dao.SysUserDao;
import com.hs.dolphin.dao.UserRoleAssignDao;
import com.hs.dolphin.domain.Role;
import com.hs.dolphin.domain.RoleItemAssign;
import com.hs.dolphin.domain.UserRoleAssign;
import com.hs.dolphin.domain.resource.Resource;
import com.hs.dolphin.service.ResourceService;
import com.hs.dolphin.service.RoleService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.Assert;

public class RoleServiceImp extends BaseService implements RoleService {

	/**
	 * Role DAO behind every role read and write; it is injected through setRoleDao rather than a
	 * setter named after the field.
	 */
	private RoleDao entityDao;

	private RoleItemAssignDao roleItemAssignDao;

	private UserRoleAssignDao userRoleAssignDao;
	
	private ResourceService resourceService;
	
	private SysUserDao sysUserDao;
	
	
	
	public void setSysUserDao(SysUserDao sysUserDao) {
		this.sysUserDao = sysUserDao;
	}

	/**************************************************************************************
	 *
	 * 根据主键取得角色对象
	 *
	 **************************************************************************************/
	public Role getRole(Integer id) {
		Assert.notNull(id);
		return entityDao.get(id);
	}

	/**************************************************************************************
	 *
	 * 插入角色对象
	 *
	 **************************************************************************************/
	public Integer insertRole(Role o) {
		// The 0 is replaced by the insert's return value, which must be an Integer or the cast
		// throws ClassCastException.
		Integer roleId = 0;
		Assert.notNull(o);
		roleId = (Integer) entityDao.insert(o);//插入新角色
		// A null or empty roleIds creates the role with no item links; the new id is still
		// returned.
		if("".equals(o.getRoleIds())||o.getRoleIds()==null ){
			return roleId;
		}
		// For example "3,7" yields rows (roleId,"3") and (roleId,"7"); entries are neither trimmed
		// nor filtered here, unlike updateRole and saveRoleItemsAssigning.
		String[] roleIds = o.getRoleIds().split(",");
		List<RoleItemAssign> lists = new ArrayList<RoleItemAssign>();//分配角色项列表
		for(String roleItemId : roleIds){
			lists.add(new RoleItemAssign(roleId, roleItemId));
		}
		roleItemAssignDao.insertBatch_2(lists);
		return roleId;
	}

	/**************************************************************************************
	 *
	 * 修改角色对象
	 *
	 **************************************************************************************/
	public void updateRole(Role o)throws Exception {
		Assert.notNull(o);
		entityDao.updateSelective(o);
		// With null or empty roleIds only the role's own fields change and its existing item links
		// stay as they are.
		if("".equals(o.getRoleIds())||o.getRoleIds()==null ){
			return;
		}
		String[] roleIds = o.getRoleIds().split(",");
		List<RoleItemAssign> lists = new ArrayList<RoleItemAssign>();
		// The fresh list is replaced by the role's current links, fetched with a null menu filter.
		lists = roleItemAssignDao.queryByRoleId(o.getId(), null);
			// The old links are removed before the new ones are inserted, so the role ends up
			// holding exactly the submitted set; the same list object is then cleared and reused.
			roleItemAssignDao.removeBatch_2(lists);//删除原先分配的角色选项
		lists.clear();
		for(String roleItemId : roleIds){
			// Entries equal to "0" are skipped, so "0,4,9" links only 4 and 9; if every entry is
			// "0", an empty list reaches insertBatch_2.
			if(!"0".equals(roleItemId))
				lists.add(new RoleItemAssign(o.getId(), roleItemId));//生成分配角色项列表
		}
		roleItemAssignDao.insertBatch_2(lists);//重新批量分配角色选项
	}

	/*****************************************************************************************
	 *
	 * 删除角色对象
	 *
	 *****************************************************************************************/
	public void deleteRole(Role o) {
		Assert.notNull(o);
		entityDao.remove(o);
	}
	
	/*******************************************************************************************
	 *
	 * 通过查询条件查询一行或多行角色信息
	 *
	 *******************************************************************************************/
	public Page queryRole(Map<String, Object> parameterObject) {
		Assert.notNull(parameterObject);
		return entityDao.queryPagedJquery(parameterObject);
	}

	/*******************************************************************************************
	 *
	 * 函数功能说明 ：角色分配资源项查询
	 * 输入参数描述：Map<String, Object> parameterObject
	 * 输出参数描述：Page
	 *
	 *******************************************************************************************/
	public Page queryRoleAssign(Map<String, Object> parameterObject) {
		Assert.notNull(parameterObject);
			return entityDao.queryPagedJquery(parameterObject);
	}
	
	/*****************************************************************************************
	 *
	 * 函数功能说明  查询角色已分配的项目（资源）
	 * 输入参数描述   角色ID，菜单ID
	 * 输出参数描述   已分配资源
	 *
	 *****************************************************************************************/
	public List<String> queryRoleItemsAssigned(Integer roleId,String munId) {
		// Maps each assignment row to its item id in DAO order, keeping duplicates.
		List<RoleItemAssign> dbResults = roleItemAssignDao.queryByRoleId(roleId,munId);
		List<String> roleItemIds = new ArrayList<String>(dbResults.size());
		for (RoleItemAssign dbResult : dbResults) {
			roleItemIds.add(dbResult.getRoleItemId());
		}
		return roleItemIds;
	}

	/*******************************************************************************************
	 *
	 * 函数功能说明  角色资源分配保存
	 * 输入参数描述   角色ID，资源/项目ID list
	 * 输出参数描述	 无
	 *
	 *******************************************************************************************/
	public void saveRoleItemsAssigning(Integer roleId, String[] roleItemIds) {
		// Clears the role's links using a template that carries only the role id. roleItemIds must
		// be non-null, because its length is read next.
		roleItemAssignDao.remove(new RoleItemAssign(roleId, null));//先删除角色所有的分配
		List<RoleItemAssign> assigns = new ArrayList<RoleItemAssign>(roleItemIds.length);//分配角色项列表
		for(int i=0;i<roleItemIds.length;i++){
			// Null, empty and whitespace-only ids are dropped, so {"5"," ","8"} stores links for 5
			// and 8.
			if(StringUtils.isNotBlank(roleItemIds[i])){
				assigns.add(new RoleItemAssign(roleId, roleItemIds[i]));//生成分配角色项列表
			}
		}
		roleItemAssignDao.insertBatch_2(assigns);//重新批量分配角色选项
	}

	/*********************************************************************************************
	 *
	 * 函数功能说明  根据条件查询用户角色分配
	 * 输入参数描述  输入参数
	 * 输出参数描述  用户角色jqgridpage
	 *
	 *********************************************************************************************/
	public Page userRoleAssignQueryPaged(Map<String, Object> parameterObject) {
		// This writes into the caller's map, so the caller sees status "1" afterwards.
		parameterObject.put("status", "1");//只查询启用的角色
		//当前用户为1时不按部门过滤
		if(!parameterObject.get("currentUserId").equals("1")){
			// This puts back the deptId the caller already supplied; only the "1" branch changes
			// the filter.
			parameterObject.put("deptId", parameterObject.get("deptId"));
		}else{
			parameterObject.put("deptId", null);
		}
		Page page = entityDao.queryPagedJquery(parameterObject);//用户角色查询结果
		// userId must be a numeric String in the map, or the cast or the parse fails.
		Integer userId = new Integer((String)parameterObject.get("userId"));//需分配用户
		List<UserRoleAssign> roleAssigned = userRoleAssignDao.queryByUserId(userId);//该用户的分配角色
		// Each of the user's assignments scans the current page and stops at the first role with
		// the same id, setting its userAssined flag to "1"; roles the user lacks keep whatever
		// flag the query returned.
		for (UserRoleAssign assign : roleAssigned) {//标记已分配给该用户的角色
			for (Role role : ((List<Role>)page.getData())) {
				if (role.getId().equals(assign.getRoleId())) {
					role.setUserAssined("1");
					break;
				}
			}
		}
		return page;
	}

	/*********************************************************************************************
	 *
	 * 函数功能说明  给用户分配角色
	 * 输入参数描述  用户ID，角色串
	 * 输出参数描述   
	 *
	 *********************************************************************************************/
	public void giveUserRoles(Integer userId, String roleIds) {
		// Replaces all of the user's role links: the current rows are fetched and removed, and the
		// list is reused for the new rows.
		List<UserRoleAssign> lists = userRoleAssignDao.queryByUserId(userId);//原来的
		userRoleAssignDao.removeBatch_2(lists);
		lists.clear();
		// For example "2,,5" assigns roles 2 and 5; blank entries are skipped, and a non-numeric
		// entry makes Integer.valueOf throw NumberFormatException.
		String[] ids = roleIds.split(",");
		for(String id : ids){
			if(StringUtils.isNotBlank(id)){
				lists.add(new UserRoleAssign(Integer.valueOf(id), userId));
			}
		}
		userRoleAssignDao.insertBatch_2(lists);//重新批量更新用户分配角色
	}

	/*********************************************************************************************
	 *
	 * 函数功能说明  查询状态为启用（status=1）的角色
	 * 输入参数描述  无
	 * 输出参数描述  角色列表
	 *
	 *********************************************************************************************/
	public List<Role> getRoleAssignOwn() {
		List<Role> roleList = new ArrayList<Role>();//角色列表
		Map<String, String> parameterObject = new HashMap<String, String>();//查询条件
		parameterObject.put("status", "1");
		roleList = entityDao.query(parameterObject);
		return roleList;
	}


	/*******************************************************************************************
	 *
	 * 函数功能说明  用户角色分配
	 * 输入参数描述  UserRoleAssign
	 * 输出参数描述  无
	 *
	 *******************************************************************************************/
	public void userRoleAssign(UserRoleAssign o) {
		// The row is inserted only when the user-role pair is absent, so repeated calls add
		// nothing.
		if(userRoleAssignDao.queryById(o.getUserId(), o.getRoleId())==null){//如果用户不存在该角色
			userRoleAssignDao.insert(o);
		}
	}

	@Override
	public List<Resource> getRoleMenusListByUserId(Integer userId,String munId) {
		Assert.notNull(userId,"userId不存在");
		// Turns the user's resource id strings into Resource objects through ResourceService.
		return resourceService.getMenusListByIds(getResourceListByUserId(userId,munId));
	}

	@Override
	public List<String> getResourceListByUserId(Integer userId,String munId) {
		Assert.notNull(userId,"userId不存在");
		
		List<RoleItemAssign> roleItemAssignList = getAllRoleResourceListByUserId(userId,munId);
		
		return buildResourceIdListByRoleItemAssignList(roleItemAssignList);
	}

	/**
	 * 将角色资源分配列表转换为资源ID集合
	 * 
	 *	@param roleItemAssignList 角色资源分配列表
	 *  @return 角色资源ID集合
	 */
	private List<String> buildResourceIdListByRoleItemAssignList(List<RoleItemAssign> roleItemAssignList) {
		List<String> resourceIdList = new ArrayList<String>();
		for (RoleItemAssign assign : roleItemAssignList) {
			// String.valueOf turns a null item id into the text "null" rather than skipping it.
			resourceIdList.add(String.valueOf(assign.getRoleItemId()));
		}
		return resourceIdList;
	}
	
	/**
	 * 通过用户id,获取该用户所有角色的资源分配列表
	 * 
	 *	@param userId 用户ID   
	 *  @return 角色资源分配列表
	 */
	private List<RoleItemAssign> getAllRoleResourceListByUserId(Integer userId,String munId) {
		List<RoleItemAssign> roleItemAssignList = new ArrayList<RoleItemAssign>();//该用户所具有的roleItemAssign
		
		// Runs one query per assigned role and does no de-duplication, so a resource shared by two
		// roles appears twice.
		for (UserRoleAssign assign : userRoleAssignDao.queryByUserId(userId)) {
			roleItemAssignList.addAll(roleItemAssignDao.queryByRoleId(assign.getRoleId(),munId));
		}
		return roleItemAssignList;
	}

	/**
	 * 通过用户id,获取排序后的资源ID集合
	 * 
	 *	@param userId 用户ID   
	 *  @return 排序后的资源ID集合
	 */
	@Override
	public List<String> getUserOwnResourceIdOrderList(Integer userId,String munId) {
		Assert.notNull(userId,"userId不存在");
		List<String> userOwnResourceIdList = getResourceListByUserId(userId,munId);
		
		// Sorts in String order, which is lexicographic: "10" comes before "9".
		Collections.sort(userOwnResourceIdList);
		
		return userOwnResourceIdList;
	}

	public List<String> getRoleOwnResourceIdOrderList(Integer roleId,String munId) {
		Assert.notNull(roleId,"roleId不存在");
		
		// Same as the user variant but limited to one role's links, so no duplicates come from
		// multiple roles.
		List<String> roleOwnResourceIdList = buildResourceIdListByRoleItemAssignList(roleItemAssignDao.queryByRoleId(roleId,munId));
		
		Collections.sort(roleOwnResourceIdList);
		
		return roleOwnResourceIdList;
	}

	@Override
	public String getMainResourceByRoleIdWithChecked(Integer roleId,String munId) {
		Assert.notNull(roleId,"roleId不存在");
		// The role's sorted resource ids decide which tree nodes come back checked.
		return resourceService.getTreeFromMenusWithChecked(getRoleOwnResourceIdOrderList(roleId,munId));
	}

	@Override
	public String getUrlMainResourceMapJsByUserId(Integer userId,String munId) {
		Assert.notNull(userId,"userId不存在");
		return resourceService.getUrlMainResourceMapJS(getUserOwnResourceIdOrderList(userId,munId));
	}

	public void setUserRoleAssignDao(UserRoleAssignDao userRoleAssignDao) {
		this.userRoleAssignDao = userRoleAssignDao;
	}

	public void setRoleItemAssignDao(RoleItemAssignDao roleItemAssignDao) {
		this.roleItemAssignDao = roleItemAssignDao;
	}

	public void setRoleDao(RoleDao entityDao) {
		this.entityDao = entityDao;
	}

	public void setResourceService(ResourceService resourceService) {
		this.resourceService = resourceService;
	}
}
