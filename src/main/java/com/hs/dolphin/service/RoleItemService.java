package com.hs.dolphin.service;

import com.hs.dolphin.domain.roleitem.Menu;

import java.util.List;

/**
 * Both methods turn a list of menu nodes into a tree returned as a String.
 */
public interface RoleItemService
{
	
	/** 
     * 根据资源菜单节点列表生成树 
     * @param menus 当前资源菜单节点 
     * @return  返回树结构数据集合
     */
	String getTreeFromMenus(List<Menu> menus);

	/**
	 * 获取待审核的树
	 * 
	 * @param menus
	 * @return
	 */
	String getTreeTestMeuns(List<Menu> menus);
}
