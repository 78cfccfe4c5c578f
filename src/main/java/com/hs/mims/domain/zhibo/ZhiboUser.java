/*
 * Holds one live-room user record on top of BaseEntity: id and contact, login name and password
 * text, a numeric authority, online flag, registration time, avatar path, level and trading
 * account. Accessors read and write fields directly without checks. The AUTHORITY_ constants name
 * the integer values 0 to 4 for the authority field.
 */
package com.hs.mims.domain.zhibo;

import com.hs.core.BaseEntity;

public class ZhiboUser extends BaseEntity {
	private Integer id;	//用户id 
	private String customerIp;	//用户ip
	private String mobile;	//电话号码
	private Integer authority;	//权限
	private String userPassword;	//密码
	private String customerName;	//用户名
	private Integer onlineFlag;		//用户在线状态
	private String registTime; //注册时间
	private String imgPath; //用户头像
	private Integer customerLevel; //用户等级
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getCustomerIp() {
		return customerIp;
	}
	public void setCustomerIp(String customerIp) {
		this.customerIp = customerIp;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public Integer getAuthority() {
		return authority;
	}
	public void setAuthority(Integer authority) {
		this.authority = authority;
	}
	public String getUserPassword() {
		return userPassword;
	}
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public Integer getOnlineFlag() {
		return onlineFlag;
	}
	public void setOnlineFlag(Integer onlineFlag) {
		this.onlineFlag = onlineFlag;
	}
	/**
	 * These are boxed Integer constants, so compare them with equals against getAuthority(); ==
	 * compares references and matches only because Integer caches small autoboxed values.
	 */
	public static final Integer AUTHORITY_0 = 0;	//不推送权限
	public static final Integer AUTHORITY_1 = 1;	//回复权限
	public static final Integer AUTHORITY_2 = 2;	//分析师权限
	public static final Integer AUTHORITY_3 = 3;	//删除权限
	public static final Integer AUTHORITY_4 = 4;	//插入症状权限
	public String getRegistTime() {
		return registTime;
	}
	public void setRegistTime(String registTime) {
		this.registTime = registTime;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public Integer getCustomerLevel() {
		return customerLevel;
	}
	public void setCustomerLevel(Integer customerLevel) {
		this.customerLevel = customerLevel;
	}
	public String getShipanAccount() {
		return shipanAccount;
	}
	public void setShipanAccount(String shipanAccount) {
		this.shipanAccount = shipanAccount;
	}
	/**
	 * Declared after its accessors, which is legal because Java resolves fields anywhere in the
	 * class body.
	 */
	private String shipanAccount;	//实盘交易账户
}
