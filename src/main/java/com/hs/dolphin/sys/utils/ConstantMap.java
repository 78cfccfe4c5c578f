/*
 * Eager singleton holding a fixed, ordered code-to-name table of data-view role types, read either
 * one name at a time or as a whole XML list.
 */
package com.hs.dolphin.sys.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 系统常量表：数据查看角色的类型及其名称
 */
public class ConstantMap {

	/**
	 * Created at class load; the private constructor prevents any other instance.
	 */
	private static final ConstantMap instance = new ConstantMap();

	/**
	 * 数据查看角色类型：编号 -> 名称
	 */
	private final Map<String, String> dataViewRoleType = new LinkedHashMap<String, String>();

	private ConstantMap() {
		// LinkedHashMap keeps insertion order, so the XML lists codes 1 to 4 in this sequence.
		dataViewRoleType.put("1", "全部数据");
		dataViewRoleType.put("2", "按场所");
		dataViewRoleType.put("3", "按楼层");
		dataViewRoleType.put("4", "按摊位");
	}

	public static ConstantMap getInstance() {
		return instance;
	}

	/**
	 * 数据查看角色类型的名称
	 */
	public String getDataViewRoleTypeValue(String key) {
		// Unknown or null codes return null.
		return dataViewRoleType.get(key);
	}

	/**
	 * 数据查看角色类型列表(下拉框用)：&lt;list&gt;&lt;item&gt;&lt;id/&gt;&lt;name/&gt;&lt;/item&gt;...&lt;/list&gt;
	 */
	public String getDataViewRoleTypeXml() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><list>");
		for (Map.Entry<String, String> entry : dataViewRoleType.entrySet()) {
			// Example: the first entry yields <item><id>1</id><name>…</name></item>.
			sb.append("<item><id>").append(entry.getKey()).append("</id><name>").append(entry.getValue())
					.append("</name></item>");
		}
		return sb.append("</list>").toString();
	}
}
