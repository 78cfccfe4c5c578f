/*
 * Mutable bean pairing a mobile number with an Integer type and an Integer enable marker.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 短信接收人
 */
public class SendMsg extends BaseEntity {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer type;
	/**
	 * enable is an Integer, not a boolean, so an enabled check must compare codes and handle null.
	 */
	private Integer enable;
	private String mobile;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getEnable() {
		return enable;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
