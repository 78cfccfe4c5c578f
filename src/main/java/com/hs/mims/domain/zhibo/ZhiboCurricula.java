/*
 * Mutable bean for a course entry with a name, a time string, an analyst id, an analyst name and
 * an ordering number. Accessors only read or write the fields.
 */
package com.hs.mims.domain.zhibo;

import com.hs.core.BaseEntity;

/**
 * 直播课程
 */
public class ZhiboCurricula extends BaseEntity {

	private static final long serialVersionUID = 7462019384756102934L;

	private Integer id; // 主键
	private String courseName; // 课程名称
	private String courseTime; // 上课时间
	private Integer analystId; // 分析师id
	/**
	 * analystName is not tied to analystId here, and setting one leaves the other unchanged, so
	 * whoever loads the row must fill both.
	 */
	private String analystName; // 分析师名称(查询使用)
	private Integer orderid; // 排序

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(String courseTime) {
		this.courseTime = courseTime;
	}

	public Integer getAnalystId() {
		return analystId;
	}

	public void setAnalystId(Integer analystId) {
		this.analystId = analystId;
	}

	public String getAnalystName() {
		return analystName;
	}

	public void setAnalystName(String analystName) {
		this.analystName = analystName;
	}

	public Integer getOrderid() {
		return orderid;
	}

	public void setOrderid(Integer orderid) {
		this.orderid = orderid;
	}
}
