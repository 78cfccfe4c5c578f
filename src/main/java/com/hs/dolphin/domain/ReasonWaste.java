/*
 * Carries one reason entry as mutable properties. wasteId and parentId link an entry to its
 * parent, treeLevel and treeLevelSeq hold two more Integer values, and five auditStep fields hold
 * one Integer each. No method does more than read or write one field, so none of these values are
 * checked or kept consistent here.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

/**
 * 未采购或浪费原因表
 * 
 */
public class ReasonWaste extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Same Integer type as parentId, so rootNode.equals(parentId) compares directly; for example,
	 * a parentId of 0 gives true and a null parentId gives false. Calling
	 * parentId.equals(rootNode) throws NullPointerException when parentId is null. == on two
	 * Integer objects compares identity, which matches reliably only for cached small values, so
	 * equals is the correct test.
	 */
	public static final Integer rootNode = 0;// 根节点的数字
	private Integer wasteId;
	private Integer parentId;
	private String wasteName;
	private String wasteType;
	private String wasteSupplement;
	private String visitLevel;
	private String visitCycle;
	/**
	 * An Integer rather than a boolean, so it can also be null, which is what a new instance
	 * holds; the same applies to isFlag.
	 */
	private Integer checkFlag;
	private String note;
	/**
	 * The five steps are separate fields, not a list, so code that walks them must call each
	 * getter by name. A sixth step would need a new field and accessor pair.
	 */
	private Integer auditStep1;
	private Integer auditStep2;
	private Integer auditStep3;
	private Integer auditStep4;
	private Integer auditStep5;
	private Integer isFlag;
	private Integer deptId;
	private Integer treeLevel;
	private Integer treeLevelSeq;

	// 适用的采购品
	private Integer wasteCategory;
	/**
	 * A String kept beside the Integer fields and not built from them here; it stays null until
	 * set.
	 */
	private String reasonWasteStr;

	public Integer getWasteId() {
		return wasteId;
	}

	public void setWasteId(Integer wasteId) {
		this.wasteId = wasteId;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getWasteName() {
		return wasteName;
	}

	public void setWasteName(String wasteName) {
		this.wasteName = wasteName;
	}

	public String getWasteType() {
		return wasteType;
	}

	public void setWasteType(String wasteType) {
		this.wasteType = wasteType;
	}

	public String getWasteSupplement() {
		return wasteSupplement;
	}

	public void setWasteSupplement(String wasteSupplement) {
		this.wasteSupplement = wasteSupplement;
	}

	public String getVisitLevel() {
		return visitLevel;
	}

	public void setVisitLevel(String visitLevel) {
		this.visitLevel = visitLevel;
	}

	public String getVisitCycle() {
		return visitCycle;
	}

	public void setVisitCycle(String visitCycle) {
		this.visitCycle = visitCycle;
	}

	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Integer getAuditStep1() {
		return auditStep1;
	}

	public void setAuditStep1(Integer auditStep1) {
		this.auditStep1 = auditStep1;
	}

	public Integer getAuditStep2() {
		return auditStep2;
	}

	public void setAuditStep2(Integer auditStep2) {
		this.auditStep2 = auditStep2;
	}

	public Integer getAuditStep3() {
		return auditStep3;
	}

	public void setAuditStep3(Integer auditStep3) {
		this.auditStep3 = auditStep3;
	}

	public Integer getAuditStep4() {
		return auditStep4;
	}

	public void setAuditStep4(Integer auditStep4) {
		this.auditStep4 = auditStep4;
	}

	public Integer getAuditStep5() {
		return auditStep5;
	}

	public void setAuditStep5(Integer auditStep5) {
		this.auditStep5 = auditStep5;
	}

	public Integer getIsFlag() {
		return isFlag;
	}

	public void setIsFlag(Integer isFlag) {
		this.isFlag = isFlag;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public Integer getTreeLevel() {
		return treeLevel;
	}

	public void setTreeLevel(Integer treeLevel) {
		this.treeLevel = treeLevel;
	}

	public Integer getTreeLevelSeq() {
		return treeLevelSeq;
	}

	public void setTreeLevelSeq(Integer treeLevelSeq) {
		this.treeLevelSeq = treeLevelSeq;
	}

	public Integer getWasteCategory() {
		return wasteCategory;
	}

	public void setWasteCategory(Integer wasteCategory) {
		this.wasteCategory = wasteCategory;
	}

	public String getReasonWasteStr() {
		return reasonWasteStr;
	}

	public void setReasonWasteStr(String reasonWasteStr) {
		this.reasonWasteStr = reasonWasteStr;
	}
}
