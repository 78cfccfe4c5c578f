/*
 * Links a role id to a role item id, which is a string, not an Integer. This matches the string
 * ids used by Resource.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class RoleItemAssign extends BaseEntity {

	private static final long serialVersionUID = 206320529753354325L;

	private Integer roleId;
	private String roleItemId;

	public RoleItemAssign() {
	}

	/**
	 * Convenience constructor for building assignments before a batch insert; the no-argument one
	 * serves bean mapping.
	 */
	public RoleItemAssign(Integer roleId, String roleItemId) {
		this.roleId = roleId;
		this.roleItemId = roleItemId;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getRoleItemId() {
		return roleItemId;
	}

	public void setRoleItemId(String roleItemId) {
		this.roleItemId = roleItemId;
	}
}
