/*
 * Department record holding an Integer id, a department name and a remark.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

/**
 * Mapped by the generic DAO through the statement prefix Department_.
 */
public class Department extends BaseEntity {

	private static final long serialVersionUID = 815934631662224325L;

	private Integer id;
	private String deptName;
	private String remark;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
