/*
 * Turns the DAO's menu resources into trees. getMenusListByIds copies the selected resources under
 * a synthetic root with no id. getTreeFromMenusJS flattens such a tree depth-first and passes it,
 * as getTreeFromMenusWithChecked does with the full menu list, to buildTree, which nests maps by
 * parent id for JSON output. getUrlMainResourceMapJS looks each id up separately and writes a
 * JavaScript object mapping URL to id.
 */
package com.hs.dolphin.service.implement;

import com.hs.core.BaseService;
import com.hs.core.utils.JsonUtils;
import com.hs.dolphin.dao.ResourceDao;
import com.hs.dolphin.domain.resource.Resource;
import com.hs.dolphin.service.ResourceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceServiceImp extends BaseService implements ResourceService {

	private ResourceDao resourceDao;

	/**
	 * 按编号取得资源并组装成树：返回列表的第一个元素为根，根下为一级菜单
	 */
	public List<Resource> getMenusListByIds(List<String> resourceIds) {
		Set<String> ids = new HashSet<String>(resourceIds);
		Map<String, Resource> copies = new LinkedHashMap<String, Resource>();
		// Has no id, which lets addWithSubResources skip it when flattening.
		Resource root = new Resource();
		for (Resource resource : resourceDao.getMenuResource()) {
			// Requested ids absent from the menu list are ignored; the tree follows
			// getMenuResource order.
			if (!ids.contains(resource.getId())) {
				continue;
			}
			Resource copy = new Resource();
			copy.setId(resource.getId());
			copy.setText(resource.getText());
			copy.setUrl(resource.getUrl());
			copies.put(copy.getId(), copy);
			// When a parent id is set, the parent is found only if it was copied earlier in this
			// loop, so a child listed before its parent, or whose parent was not requested, gets
			// null and is left out of the tree.
			Resource parent = copy.getParentId() == null ? root : copies.get(copy.getParentId());
			if (parent != null) {
				parent.addSubResource(copy);
			}
		}
		List<Resource> list = new ArrayList<Resource>();
		list.add(root);
		return list;
	}

	public String getTreeFromMenusWithChecked(List<String> resourceIds) {
		return JsonUtils.bean2Json(buildTree(resourceDao.getMenuResource(), new HashSet<String>(resourceIds)));
	}

	public String getUrlMainResourceMapJS(List<String> resourceIds) {
		StringBuilder sb = new StringBuilder("var urlMainResourceMap = {");
		for (String id : resourceIds) {
			Resource resource = resourceDao.get(id);
			if (resource != null && resource.getUrl() != null) {
				// Example: id "7" with URL main.do appends "main.do":"7", to the literal.
				sb.append("\"").append(resource.getUrl()).append("\":\"").append(id).append("\",");
			}
		}
		// Drops the trailing comma; with no entries the last char is '{' and the result is var
		// urlMainResourceMap = {};
		if (sb.charAt(sb.length() - 1) == ',') {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.append("};").toString();
	}

	public String getTreeFromMenusJS(List<Resource> menus) {
		List<Resource> resources = new ArrayList<Resource>();
		// Depth-first flattening puts each parent before its children, which the parent lookup in
		// buildTree needs.
		addWithSubResources(menus, resources);
		return JsonUtils.bean2Json(buildTree(resources, null));
	}

	/**
	 * getMenusListByIds 的树(无编号的根及其子资源)展开为资源列表
	 */
	private void addWithSubResources(List<Resource> menus, List<Resource> resources) {
		for (Resource menu : menus) {
			if (menu.getId() != null) {
				resources.add(menu);
			}
			if (menu.getSubResources() != null) {
				addWithSubResources((List<Resource>) menu.getSubResources(), resources);
			}
		}
	}

	public void initResourceConfig() {
		resourceDao.initResourceConfig();
	}

	/**
	 * 组装树节点 {id, text, url, checked, children}；checkedIds 为 null 时不输出 checked
	 */
	private List<Map<String, Object>> buildTree(List<Resource> resources, Set<String> checkedIds) {
		List<Map<String, Object>> roots = new ArrayList<Map<String, Object>>();
		Map<String, Map<String, Object>> nodes = new HashMap<String, Map<String, Object>>();
		for (Resource resource : resources) {
			Map<String, Object> node = new LinkedHashMap<String, Object>();
			node.put("id", resource.getId());
			node.put("text", resource.getText());
			node.put("url", resource.getUrl());
			if (checkedIds != null) {
				node.put("checked", checkedIds.contains(resource.getId()));
			}
			nodes.put(resource.getId(), node);
			// Unlike getMenusListByIds, a node whose parent is missing or appears later becomes a
			// root instead of being dropped.
			Map<String, Object> parent = resource.getParentId() == null ? null : nodes.get(resource.getParentId());
			if (parent == null) {
				roots.add(node);
			} else {
				if (!parent.containsKey("children")) {
					// Created on the first child only, so leaf nodes carry no children key.
					parent.put("children", new ArrayList<Map<String, Object>>());
				}
				((List<Map<String, Object>>) parent.get("children")).add(node);
			}
		}
		return roots;
	}

	public void setResourceDao(ResourceDao resourceDao) {
		this.resourceDao = resourceDao;
	}
}
