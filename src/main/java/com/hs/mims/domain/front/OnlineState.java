/*
 * Mutable bean linking an account string to an Integer state.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 在线开户进度
 */
public class OnlineState extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * STATE_1 to STATE_3 are the declared state codes, but setState accepts any Integer or null,
	 * so range checks belong to callers.
	 */
	public static final Integer STATE_1=1;
	public static final Integer STATE_2=2;
	public static final Integer STATE_3=3;

	private Integer id;
	private Integer state;
	private String account;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
