/*
 * Carries one log record as mutable properties, with the creation time held as a String. No date
 * parsing or formatting happens here, and no method does more than read or write one field.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class SystemLog extends BaseEntity{	
	private Integer id;
	private String userId;
	private String ipAdd;
	private String operType;
	private String operObject;
	private String logComment;
	/**
	 * A String rather than a date type, so sorting records by it matches time order only if every
	 * value uses one fixed-width format, e.g. yyyy-MM-dd HH:mm:ss.
	 */
	private String logCreateTime;
	private String logType;	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getIpAdd() {
		return ipAdd;
	}
	public void setIpAdd(String ipAdd) {
		this.ipAdd = ipAdd;
	}
	public String getOperType() {
		return operType;
	}
	public void setOperType(String operType) {
		this.operType = operType;
	}
	public String getOperObject() {
		return operObject;
	}
	public void setOperObject(String operObject) {
		this.operObject = operObject;
	}
	public String getLogComment() {
		return logComment;
	}
	public void setLogComment(String logComment) {
		this.logComment = logComment;
	}
	public String getLogCreateTime() {
		return logCreateTime;
	}
	public void setLogCreateTime(String logCreateTime) {
		this.logCreateTime = logCreateTime;
	}
	public String getLogType() {
		return logType;
	}
	public void setLogType(String logType) {
		this.logType = logType;
	}
		
}
