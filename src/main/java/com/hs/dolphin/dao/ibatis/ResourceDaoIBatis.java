/*
 * Resource DAO that caches the full resource table in memory. The first lookup through a
 * synchronized getter triggers initResourceConfig. That method loads every row into a map kept in
 * query order by id, and into a map of URL last segment to resources. Both lookups by id and by
 * URL read the cache. queryByURL instead queries the database with the full URL as filter.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.ResourceDao;
import com.hs.dolphin.domain.resource.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 资源 DAO：资源表在首次使用时载入内存，按编号与 URL 查找
 */
public class ResourceDaoIBatis extends IBatisEntityDao<Resource> implements ResourceDao {

	/**
	 * Keyed by resource id in the order the list query returned. A repeated id keeps the later
	 * row.
	 */
	private Map<String, Resource> resourceMap;

	/**
	 * Keyed by urlKey of each resource's URL. Resources with a blank URL are absent.
	 */
	private Map<String, List<Resource>> urlResourceMap;

	public Resource get(String id) {
		return getResourceMap().get(id);
	}

	public List<Resource> getByURL(String url) {
		// The url must already be in urlKey form, the last path segment without a query string, or
		// nothing matches.
		List<Resource> list = getURLResourceMap().get(url);
		return list == null ? Collections.<Resource> emptyList() : list;
	}

	public List<Resource> queryByURL(String url) {
		Map<String, Object> filter = new HashMap<String, Object>();
		filter.put("url", url);
		return query(filter);
	}

	public List<Resource> getMainResource() {
		// Ids of at most two characters are the first level of the hierarchical code.
		return getResourcesByLength(2);
	}

	/**
	 * 全部资源(菜单及其操作)，按编号排序
	 */
	public List<Resource> getMenuResource() {
		// Returns a new list, but the Resource objects in it are the cached instances.
		return new ArrayList<Resource>(getResourceMap().values());
	}

	private List<Resource> getResourcesByLength(int maxLength) {
		List<Resource> list = new ArrayList<Resource>();
		for (Resource resource : getResourceMap().values()) {
			if (resource.getId().length() <= maxLength) {
				list.add(resource);
			}
		}
		return list;
	}

	public synchronized void initResourceConfig() {
		// Both maps are built in locals and assigned only at the end, so a failing query leaves
		// the previous cache in place.
		Map<String, Resource> resources = new LinkedHashMap<String, Resource>();
		Map<String, List<Resource>> urls = new HashMap<String, List<Resource>>();
		for (Resource resource : query(new HashMap<String, Object>())) {
			resources.put(resource.getId(), resource);
			String key = urlKey(resource.getUrl());
			if (key != null) {
				if (!urls.containsKey(key)) {
					urls.put(key, new ArrayList<Resource>());
				}
				urls.get(key).add(resource);
			}
		}
		resourceMap = resources;
		urlResourceMap = urls;
	}

	/**
	 * URL 中问号前的最后一段，如 mims/user.do?method=x 返回 user.do
	 */
	private String urlKey(String url) {
		if (url == null || url.trim().length() == 0) {
			return null;
		}
		String path = url.indexOf('?') < 0 ? url : url.substring(0, url.indexOf('?'));
		// A URL without a slash is returned whole, up to any question mark.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	private synchronized Map<String, Resource> getResourceMap() {
		if (resourceMap == null) {
			initResourceConfig();
		}
		return resourceMap;
	}

	/**
	 * Returns the cached map itself, so changes made by callers alter the shared cache.
	 */
	public synchronized Map<String, List<Resource>> getURLResourceMap() {
		if (urlResourceMap == null) {
			initResourceConfig();
		}
		return urlResourceMap;
	}
}
