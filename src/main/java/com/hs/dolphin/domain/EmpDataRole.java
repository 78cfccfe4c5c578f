/*
 * Carries an employee's name and department code beside two id fields and a query field as mutable
 * properties. No method does more than read or write one field.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class EmpDataRole extends BaseEntity {	

	private static final long serialVersionUID = 1L;
	
	private String empDeptCode;
	private String empName;
	private Integer queryUnselectEmpByRoleId;//查询未选中的用户信息
	
	/**
	 * An Integer, matching DataRole.dataViewRoleId, so equals can compare the two directly.
	 */
	private Integer dataViewRoleIdSys;
	private Integer empIdSys;

	public String getEmpDeptCode() {
		return empDeptCode;
	}

	public void setEmpDeptCode(String empDeptCode) {
		this.empDeptCode = empDeptCode;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public Integer getQueryUnselectEmpByRoleId() {
		return queryUnselectEmpByRoleId;
	}

	public void setQueryUnselectEmpByRoleId(Integer queryUnselectEmpByRoleId) {
		this.queryUnselectEmpByRoleId = queryUnselectEmpByRoleId;
	}

	public Integer getDataViewRoleIdSys() {
		return dataViewRoleIdSys;
	}

	public void setDataViewRoleIdSys(Integer dataViewRoleIdSys) {
		this.dataViewRoleIdSys = dataViewRoleIdSys;
	}

	public Integer getEmpIdSys() {
		return empIdSys;
	}

	public void setEmpIdSys(Integer empIdSys) {
		this.empIdSys = empIdSys;
	}
}
