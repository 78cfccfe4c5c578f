/*
 * Plain bean for one tracking entry tied to an application by appUuid, with a track type, a time
 * string and an operator.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 申请表、客户跟踪记录
 */
public class ApplicationFormLog extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Integer constants for trackType; compare with equals, since == on Integer compares
	 * references.
	 */
	public static final Integer TRACKTYPE_2=2;
	public static final Integer TRACKTYPE_4=4;

	private Integer id;
	/**
	 * Null when unset; unboxing it to int throws NullPointerException.
	 */
	private Integer trackType;
	private String appUuid;
	private String trackTime;
	private String operator;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTrackType() {
		return trackType;
	}

	public void setTrackType(Integer trackType) {
		this.trackType = trackType;
	}

	public String getAppUuid() {
		return appUuid;
	}

	public void setAppUuid(String appUuid) {
		this.appUuid = appUuid;
	}

	public String getTrackTime() {
		return trackTime;
	}

	public void setTrackTime(String trackTime) {
		this.trackTime = trackTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
