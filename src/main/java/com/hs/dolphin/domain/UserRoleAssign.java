/*
 * Join record between a user and a role, with its own Integer id.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class UserRoleAssign extends BaseEntity {

	private static final long serialVersionUID = 890841350489010143L;

	private Integer id;
	private Integer roleId;
	private Integer userId;

	public UserRoleAssign() {
	}

	/**
	 * Parameter order is roleId then userId, the reverse of the queries in
	 * UserRoleAssignDaoIBatis.
	 */
	public UserRoleAssign(Integer roleId, Integer userId) {
		this.roleId = roleId;
		this.userId = userId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
