/*
 * System user record with account, display name, department, status, password and several Integer
 * flags. Department data appears twice: as deptId, and as a Department object plus a deptName
 * string that can be filled by queries.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class SysUser extends BaseEntity {

	private static final long serialVersionUID = 119559187285500000L;

	private Integer id;
	private String account;
	private String userName;
	private Integer deptId;
	/**
	 * Integer rather than boolean, so null, 0 and 1 are all possible and callers must handle null.
	 */
	private Integer isManager;
	private String status;
	/**
	 * Stored and returned exactly as set; this class does no hashing or checking.
	 */
	private String passWord;
	private Integer loginFlag;
	private Integer nextFlag;
	private Integer onlineFlag;
	/**
	 * Independent of deptId; setting one does not update the other.
	 */
	private Department department;
	private String deptName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public Integer getIsManager() {
		return isManager;
	}

	public void setIsManager(Integer isManager) {
		this.isManager = isManager;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public Integer getLoginFlag() {
		return loginFlag;
	}

	public void setLoginFlag(Integer loginFlag) {
		this.loginFlag = loginFlag;
	}

	public Integer getNextFlag() {
		return nextFlag;
	}

	public void setNextFlag(Integer nextFlag) {
		this.nextFlag = nextFlag;
	}

	public Integer getOnlineFlag() {
		return onlineFlag;
	}

	public void setOnlineFlag(Integer onlineFlag) {
		this.onlineFlag = onlineFlag;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
