/*
 * Defines read access to resources by id, by URL and as main or menu lists, plus loading the
 * resource configuration and returning it as a URL-keyed map.
 */
package com.hs.dolphin.dao;

import com.hs.dolphin.domain.resource.Resource;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: 资源
 * </p>
 */
public interface ResourceDao {

	/**
	 * 获取资源
	 * @param id
	 * @return
	 */
	Resource get(String id);

	/**
	 * getByURL and queryByURL take the same argument and return the same type.
	 */
	List<Resource> getByURL(String url);

	List<Resource> queryByURL(String url);

	List<Resource> getMainResource();

	List<Resource> getMenuResource();

	void initResourceConfig();

	Map<String, List<Resource>> getURLResourceMap();
}
