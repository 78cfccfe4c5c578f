/*
 * Mutable bean for one log record with an Integer openType and string fields for customer and
 * account names, bank and card, tjLoginName, IP, mobile, ID card, time, note, step and a return
 * code with its name. It has no constants, checks or logic. Each field is written and read
 * directly, so a partly built record leaves the rest null.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 开户日志
 */
public class OpenAccountLogs extends BaseEntity {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * openType has no codes declared here, so any Integer or null is accepted.
	 */
	private Integer openType;
	private String customName;
	private String accountName;
	private String bank;
	private String bankCard;
	private String tjLoginName;
	private String ip;
	private String mobile;
	private String idCard;
	/**
	 * createTime is a string. No date parsing or formatting happens here, so its format is
	 * whatever the writer used.
	 */
	private String createTime;
	private String note;
	/**
	 * operatStep and returnCode are strings, so comparisons against them are text comparisons.
	 * returnCodeName is stored beside returnCode with no lookup tying the two.
	 */
	private String operatStep;
	private String returnCode;
	private String returnCodeName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getOpenType() {
		return openType;
	}

	public void setOpenType(Integer openType) {
		this.openType = openType;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getBankCard() {
		return bankCard;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public String getTjLoginName() {
		return tjLoginName;
	}

	public void setTjLoginName(String tjLoginName) {
		this.tjLoginName = tjLoginName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getOperatStep() {
		return operatStep;
	}

	public void setOperatStep(String operatStep) {
		this.operatStep = operatStep;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnCodeName() {
		return returnCodeName;
	}

	public void setReturnCodeName(String returnCodeName) {
		this.returnCodeName = returnCodeName;
	}
}
