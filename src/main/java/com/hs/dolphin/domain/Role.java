/*
 * Role record with name, status, owning department and remark. It also has two string fields,
 * roleIds and userAssined, that carry extra data as text.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class Role extends BaseEntity {

	private static final long serialVersionUID = 740833961192314874L;

	private Integer id;
	private String roleName;
	private String status;
	private Integer deptId;
	private String remark;
	/**
	 * Plain string; this class neither parses nor checks it.
	 */
	private String roleIds;
	/**
	 * The spelling userAssined is kept as written, as bean accessors and any mappings depend on
	 * it.
	 */
	private String userAssined;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(String roleIds) {
		this.roleIds = roleIds;
	}

	public String getUserAssined() {
		return userAssined;
	}

	public void setUserAssined(String userAssined) {
		this.userAssined = userAssined;
	}
}
