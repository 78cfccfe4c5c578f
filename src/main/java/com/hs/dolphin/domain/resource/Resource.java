/*
 * Node in the resource tree. The parent is derived from the id string alone, and children are
 * attached explicitly through addSubResource.
 */
package com.hs.dolphin.domain.resource;

import com.hs.core.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源(菜单与操作)。id 为层级编码：两位一级，如 10 / 1010 / 101010 / 10101001；
 * 三级以内为菜单，第四级为页面所调用的操作(action 路径)。
 */
public class Resource extends BaseEntity {

	private static final long serialVersionUID = 2310364389473826754L;

	private String id;
	private String text;
	private String url;
	private List<Resource> subResources;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 上级资源编码
	 */
	public String getParentId() {
		// Drops the last two characters. For example, 101010 gives 1010, while ids of two
		// characters or fewer have no parent and return null.
		return id == null || id.length() <= 2 ? null : id.substring(0, id.length() - 2);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Null until the first addSubResource call, so callers must check for null before iterating.
	 * The list is returned raw and uncopied.
	 */
	public List getSubResources() {
		return subResources;
	}

	public void addSubResource(Resource resource) {
		if (subResources == null) {
			subResources = new ArrayList<Resource>();
		}
		subResources.add(resource);
	}
}
