/*
 * Carries one dictionary entry as mutable properties, linked to its parent through the String
 * fields id and parentId. codeLevel and maxLevel hold level numbers, and a few extra fields sit
 * beside the stored columns. No method does more than read or write one field, so nothing here
 * checks or keeps these values consistent.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class Datadict extends BaseEntity{	
	private static final long serialVersionUID = 4615219790401892652L;
	/**
	 * Kept as Strings to match id and parentId, so equals can compare them against those fields
	 * without conversion.
	 */
	public static final String COMPANY_TYPE = "10"; //参照 datadict 表id=10
	public static final String COMPANY_SERVICE_TYPE = "11"; //参照 datadict 表id=11
	/**
	 * This is an Integer while parentId is a String, so comparing them needs a conversion first;
	 * for example, String.valueOf(rootNode) gives "0". Calling rootNode.equals on a String
	 * parentId is always false.
	 */
	public static final Integer rootNode = 0;//根节点的数字
	
	private String id;
	private String name;
	private String parentId;
	private Integer codeLevel;
	private String remark;
	private Integer status;
	
	/**
	 * Kept separately from status; neither setter updates the other.
	 */
	private String stateflag;

	private String name_like;
	private String level_more;

	private String hotkeyCode;
	private String aliasName;
	/**
	 * This is a Short while codeLevel is an Integer, so comparing them needs unboxing, e.g.
	 * maxLevel.intValue() against codeLevel. Unboxing either one while it is null throws
	 * NullPointerException.
	 */
	private Short maxLevel;
	private String flag;

	/**
	 * Not counted here; it holds only what a caller sets.
	 */
	private Integer childNum;
	/**
	 * Not derived from parentId; changing parentId leaves this value as it was.
	 */
	private String parentName;
	private Integer deptid;
	
	public String getStateflag() {
		return stateflag;
	}

	public void setStateflag(String stateflag) {
		this.stateflag = stateflag;
	}

	public Integer getDeptid() {
		return deptid;
	}

	public void setDeptid(Integer deptid) {
		this.deptid = deptid;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getLevel_more() {
		return level_more;
	}

	public void setLevel_more(String level_more) {
		this.level_more = level_more;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getCodeLevel() {
		return codeLevel;
	}

	public void setCodeLevel(Integer codeLevel) {
		this.codeLevel = codeLevel;
	}

	public String getName_like() {
		return name_like;
	}

	public void setName_like(String name_like) {
		this.name_like = name_like;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public Integer getChildNum() {
		return childNum;
	}

	public void setChildNum(Integer childNum) {
		this.childNum = childNum;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getHotkeyCode() {
		return hotkeyCode;
	}

	public void setHotkeyCode(String hotkeyCode) {
		this.hotkeyCode = hotkeyCode;
	}

	public Short getMaxLevel() {
		return maxLevel;
	}

	public void setMaxLevel(Short maxLevel) {
		this.maxLevel = maxLevel;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
