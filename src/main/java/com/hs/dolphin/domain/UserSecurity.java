/*
 * User security record holding user id, account, password and status.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class UserSecurity extends BaseEntity {

	private static final long serialVersionUID = 155667153847461227L;

	private Integer userId;
	private String account;
	/**
	 * Held as a plain string; no encoding or comparison is done here.
	 */
	private String pwd;
	private String status;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
