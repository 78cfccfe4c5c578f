/*
 * Mutable bean carrying an IP and a login date string together with visitCount and registCount
 * numbers, all through direct accessors.
 */
package com.hs.mims.domain.zhibo;

import com.hs.core.BaseEntity;

/**
 * 直播间登录统计
 */
public class ZhiboLoginStatistics extends BaseEntity {

	private static final long serialVersionUID = -6650284719375018264L;

	private Integer id; // 主键
	private String ip; // 登录ip
	private String loginTime; // 登录日期
	/**
	 * visitCount and registCount are Integer, so they are null until set, and code summing them
	 * must treat null as zero.
	 */
	private Integer visitCount; // 访问数(统计使用)
	private Integer registCount; // 注册数(统计使用)

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public Integer getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(Integer visitCount) {
		this.visitCount = visitCount;
	}

	public Integer getRegistCount() {
		return registCount;
	}

	public void setRegistCount(Integer registCount) {
		this.registCount = registCount;
	}
}
