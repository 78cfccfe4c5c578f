/*
 * Plain bean for a contract: Integer codes for term, nature, state, channel manager and source sit
 * beside String name fields, province and city beside their names, and dates as strings. Each code
 * and its name are set separately. Nothing here keeps them in agreement or checks values.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 合约
 */
public class Contract extends BaseEntity {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Integer codes are null when unset; unboxing one throws NullPointerException, and comparisons
	 * should use equals.
	 */
	private Integer contractTerm;
	private Integer contractNature;
	/**
	 * The accessors are getContarctState and setContarctState, so bean-property mapping uses the
	 * name contarctState; renaming it breaks any mapping keyed on that spelling.
	 */
	private Integer contarctState;
	private Integer channelManager;
	private Integer source;
	/**
	 * isDelete has no constants here; its values come entirely from callers.
	 */
	private Integer isDelete;
	private String contractCode;
	private String orgName;
	/**
	 * province and city are separate from provinceName and cityName and are set independently.
	 */
	private String province;
	private String city;
	private String provinceName;
	private String cityName;
	/**
	 * Begin and end dates are strings; no ordering between them is checked.
	 */
	private String beginDate;
	private String endDate;
	/**
	 * These name fields pair with contractTerm, channelManager and source but are set on their
	 * own.
	 */
	private String contractTermName;
	private String channelManagerName;
	private String sourceName;
	private String note;
	private String createDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getContractTerm() {
		return contractTerm;
	}

	public void setContractTerm(Integer contractTerm) {
		this.contractTerm = contractTerm;
	}

	public Integer getContractNature() {
		return contractNature;
	}

	public void setContractNature(Integer contractNature) {
		this.contractNature = contractNature;
	}

	public Integer getContarctState() {
		return contarctState;
	}

	public void setContarctState(Integer contarctState) {
		this.contarctState = contarctState;
	}

	public Integer getChannelManager() {
		return channelManager;
	}

	public void setChannelManager(Integer channelManager) {
		this.channelManager = channelManager;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getContractTermName() {
		return contractTermName;
	}

	public void setContractTermName(String contractTermName) {
		this.contractTermName = contractTermName;
	}

	public String getChannelManagerName() {
		return channelManagerName;
	}

	public void setChannelManagerName(String channelManagerName) {
		this.channelManagerName = channelManagerName;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * createDate is stored exactly as passed, with no format check.
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
