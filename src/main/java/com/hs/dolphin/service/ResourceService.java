package com.hs.dolphin.service;

import com.hs.dolphin.domain.resource.Resource;

import java.util.List;

/**
 * 资源(菜单)服务接口
 */
public interface ResourceService {

	/**
	 * 按资源编号取得菜单树，返回的第一个元素为根，其下为一级菜单
	 */
	List<Resource> getMenusListByIds(List<String> resourceIds);

	/**
	 * 全部资源的树(JSON)，已分配的资源 checked 为 true
	 */
	String getTreeFromMenusWithChecked(List<String> resourceIds);

	/**
	 * 资源 URL 与编号的对应表(JavaScript)
	 */
	String getUrlMainResourceMapJS(List<String> resourceIds);

	/**
	 * 菜单树(JSON)
	 */
	String getTreeFromMenusJS(List<Resource> menus);

	/**
	 * 重新加载资源配置
	 */
	void initResourceConfig();
}
