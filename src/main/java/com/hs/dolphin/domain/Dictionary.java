/*
 * Dictionary node. Each row points to its parent through parantId, which the dictionary service
 * queries to list children. It also carries a name, path, note and owning department id.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

/**
 * 字典表：按 parantId 组成树
 */
public class Dictionary extends BaseEntity {

	private static final long serialVersionUID = 3310985730712843457L;

	private Integer id;
	/**
	 * The spelling parantId is kept as written, since property names feed iBatis mappings and form
	 * binding.
	 */
	private Integer parantId;
	private String name;
	private String path;
	private String note;
	private Integer deptId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getParantId() {
		return parantId;
	}

	public void setParantId(Integer parantId) {
		this.parantId = parantId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}
}
