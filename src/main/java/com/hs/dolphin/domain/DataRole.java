/*
 * Holds one data-view role as getter/setter properties plus two display labels. Only the role-type
 * label is computed here: it is looked up through the ConstantMap singleton from roleType each
 * time it is read.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;
import com.hs.dolphin.sys.utils.ConstantMap;

import org.apache.commons.lang.StringUtils;

public class DataRole extends BaseEntity{	

	private static final long serialVersionUID = 1L;
	private Integer dataViewRoleId;
	private String roleType;
	private String roleName;
	private String markets;
	private String floors;
	private String roleDesc;
	private String flag;
	
	//数据转码字段
	private String roleTypeLabel;
	/**
	 * Unlike roleTypeLabel, this is never derived here; it stays null until set.
	 */
	private String marketsLabel;

	public String getMarketsLabel() {
		return marketsLabel;
	}

	public void setMarketsLabel(String marketsLabel) {
		this.marketsLabel = marketsLabel;
	}

	/**
	 * When roleType is non-blank, every read repeats the lookup and stores the result back into
	 * the field. For a null, empty or whitespace-only roleType the lookup is skipped and the last
	 * stored value is returned.
	 */
	public String getRoleTypeLabel() {
		if (StringUtils.isNotBlank(this.getRoleType())) {
			roleTypeLabel = ConstantMap.getInstance().getDataViewRoleTypeValue(this.getRoleType());
		}
		return roleTypeLabel; 
	}
	
	/**
	 * A value set here survives only while roleType is blank, because the next read with a
	 * non-blank roleType overwrites it.
	 */
	public void setRoleTypeLabel(String roleTypeLabel) {
		this.roleTypeLabel = roleTypeLabel;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFloors() {
		return floors;
	}

	public void setFloors(String floors) {
		this.floors = floors;
	}

	public String getMarkets() {
		return markets;
	}

	public void setMarkets(String markets) {
		this.markets = markets;
	}

	public String getRoleDesc() {
		return roleDesc;
	}

	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleType() {
		return roleType;
	}

	/**
	 * Changing the role type takes effect on the label at the next getRoleTypeLabel call, not
	 * here.
	 */
	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	public Integer getDataViewRoleId() {
		return dataViewRoleId;
	}

	public void setDataViewRoleId(Integer dataViewRoleId) {
		this.dataViewRoleId = dataViewRoleId;
	}
	
	
}
