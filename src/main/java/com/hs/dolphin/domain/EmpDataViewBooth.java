/*
 * Carries a booth number, an employee id and market, floor and block values as mutable String
 * properties. Each method only reads or writes one field.
 */
package com.hs.dolphin.domain;

import com.hs.core.BaseEntity;

public class EmpDataViewBooth extends BaseEntity {	

	private static final long serialVersionUID = 1L;
	
	private String boothNo;
	/**
	 * A String here while EmpDataRole.empIdSys is an Integer, so moving a value between them needs
	 * conversion, e.g. Integer.valueOf("12") or String.valueOf(12). Integer.valueOf throws
	 * NumberFormatException on non-numeric text.
	 */
	private String empIdSys;
	private String queryUnselectBoothByUser;

	private String subMarket;
	private String subFloor;
	private String subBlock;
	
	public String getBoothNo() {
		return boothNo;
	}

	public void setBoothNo(String boothNo) {
		this.boothNo = boothNo;
	}

	public String getEmpIdSys() {
		return empIdSys;
	}

	public void setEmpIdSys(String empIdSys) {
		this.empIdSys = empIdSys;
	}

	public String getQueryUnselectBoothByUser() {
		return queryUnselectBoothByUser;
	}

	public void setQueryUnselectBoothByUser(String queryUnselectBoothByUser) {
		this.queryUnselectBoothByUser = queryUnselectBoothByUser;
	}

	public String getSubBlock() {
		return subBlock;
	}

	public void setSubBlock(String subBlock) {
		this.subBlock = subBlock;
	}

	public String getSubFloor() {
		return subFloor;
	}

	public void setSubFloor(String subFloor) {
		this.subFloor = subFloor;
	}

	public String getSubMarket() {
		return subMarket;
	}

	public void setSubMarket(String subMarket) {
		this.subMarket = subMarket;
	}
}
