/*
 * Holds search and display values for customer, contract, application-area and advertising lists
 * as plain String and Integer fields. Each field has one getter/setter pair with no validation,
 * defaults or conversion. AdvAction fills one with bindEntity in queryByPage and stores it in the
 * user session. delete and goBack later read it back, and goBack uses goToPage to pick the Struts
 * forward. Because the setters keep values exactly as given, null and empty strings pass through
 * unchanged, and any parsing of dates, page numbers or codes is left to whoever reads them.
 */
package com.hs.mims.utils;

import com.hs.core.BaseEntity;

public class SearchCondition extends BaseEntity {
	/**
	 * Matters only if the class is serializable through BaseEntity; then changing it makes
	 * instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 4043628145419428836L;
	/**
	 * moniAccoun and shipanAccount are separate filters with their own accessors; the spelling
	 * moniAccoun carries into getMoniAccoun and setMoniAccoun, so any code or form that names this
	 * property must use that exact spelling.
	 */
	private String moniAccoun;
	private String shipanAccount;
	
	private String papersNum;
	private String customName;
	private String accountType;
	
	private String mobile;
	/**
	 * Integer rather than int, so an unset filter can stay null instead of becoming 0.
	 */
	private Integer contractState;
	/**
	 * currentPage and goToPage are plain strings that are never parsed here; goToPage must name a
	 * forward configured for the mapping that runs goBack.
	 */
	private String currentPage;
	private String goToPage;
	
	/**
	 * source, customersSource, sourceName and sourceChannel are four distinct fields, and none is
	 * derived from or kept in step with another.
	 */
	private Integer source;
	private String orgName;
	/**
	 * Kept apart from contractState above; getContarctState and setContarctState touch only this
	 * field, so setting one of the two never changes the other.
	 */
	private Integer contarctState;
	
	
	/**
	 * province and city pair with provinceName and cityName, and each appArea value pairs with a
	 * Key field; every member is independent, so updating one half of a pair leaves its partner
	 * unchanged.
	 */
	private String province;
	private String city;
	private String provinceName;
	private String cityName;
	/**
	 * Integer codes with no range checks, so any value, including negatives or null, is stored as
	 * given.
	 */
	private Integer contractNature;
	private Integer contractTerm;
	
	private String appAreaProvince;
	private String appAreaProvinceKey;
	private String appAreaCity;
	private String appAreaCityKey;
	private String appName;
	/**
	 * Stored as an Integer with no bounds; 0 or null is accepted unchanged.
	 */
	private Integer cooperationYear;
	
	
	private Integer customersSource;
	private String customerCode;
	private String appMobilephone;
	
	private Integer businessHistory;
	private String institutionName;
	
	
	/**
	 * signingTime, openDate, startDate and endDate are strings, so no date format is enforced here
	 * and the reader decides how to parse them.
	 */
	private String signingTime;
	private String customersIneffective;
	private String appUuid;
	private String customerService;
	/**
	 * constumerState, investExperience and operator are numeric codes whose display text sits in
	 * constumerStateName, investExperienceName and operatorName; each pair is filled
	 * independently.
	 */
	private Integer constumerState;
	
	private String constumerStateName;
	private String investExperienceName;
	private String openDate;
	private String customerLevel;
	private String sourceName;
	
	private String customerName;
	private String investVarieties;
	private Integer investExperience;
	private Integer operator;
	private String operatorName;
	private Integer invalidReason;
	
	/*广告设置*/
	private Integer sourceChannel;//来源渠道
	/**
	 * advInfoId and advId are Integers while subAdv and bigAdv below are Strings, so ad
	 * identifiers arrive in two types and comparing them numerically needs a conversion.
	 */
	private Integer advInfoId;
	private Integer advId;
	private String advName;
	
	private String subAdv;//二级广告ID
	
	private String bigAdv;
	
	private String subAdvName;//二级广告名称--根据名字
	
	
	/**
	 * A field distinct from goToPage; only goToPage is read by AdvAction.goBack.
	 */
	private String goPage;
	
	private String advPartner;//合作伙伴
	
	private String advChannel;//渠道类型
	
	private String bussinessType;
	
	private String startDate;//开始时间；
	/**
	 * Not checked against startDate, so an end before the start is stored without complaint.
	 */
	private String endDate;
	
	/**
	 * Every accessor below reads or writes its field directly; none trims, copies, validates or
	 * defaults, and they need no particular call order.
	 */
	public String getMoniAccoun() {
		return moniAccoun;
	}
	public void setMoniAccoun(String moniAccoun) {
		this.moniAccoun = moniAccoun;
	}
	public String getShipanAccount() {
		return shipanAccount;
	}
	public void setShipanAccount(String shipanAccount) {
		this.shipanAccount = shipanAccount;
	}
	public String getPapersNum() {
		return papersNum;
	}
	public void setPapersNum(String papersNum) {
		this.papersNum = papersNum;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public Integer getContractState() {
		return contractState;
	}
	public void setContractState(Integer contractState) {
		this.contractState = contractState;
	}
	public String getGoToPage() {
		return goToPage;
	}
	public void setGoToPage(String goToPage) {
		this.goToPage = goToPage;
	}
	public Integer getSource() {
		return source;
	}
	public void setSource(Integer source) {
		this.source = source;
	}
	public Integer getContractNature() {
		return contractNature;
	}
	public void setContractNature(Integer contractNature) {
		this.contractNature = contractNature;
	}
	public Integer getContractTerm() {
		return contractTerm;
	}
	public void setContractTerm(Integer contractTerm) {
		this.contractTerm = contractTerm;
	}
	public Integer getBusinessHistory() {
		return businessHistory;
	}
	public void setBusinessHistory(Integer businessHistory) {
		this.businessHistory = businessHistory;
	}
	public String getAppMobilephone() {
		return appMobilephone;
	}
	public void setAppMobilephone(String appMobilephone) {
		this.appMobilephone = appMobilephone;
	}
	public String getInstitutionName() {
		return institutionName;
	}
	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}
	public String getSigningTime() {
		return signingTime;
	}
	public void setSigningTime(String signingTime) {
		this.signingTime = signingTime;
	}
	public String getCustomersIneffective() {
		return customersIneffective;
	}
	public void setCustomersIneffective(String customersIneffective) {
		this.customersIneffective = customersIneffective;
	}
	public String getAppUuid() {
		return appUuid;
	}
	public void setAppUuid(String appUuid) {
		this.appUuid = appUuid;
	}
	public String getCustomerService() {
		return customerService;
	}
	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}
	public String getConstumerStateName() {
		return constumerStateName;
	}
	public void setConstumerStateName(String constumerStateName) {
		this.constumerStateName = constumerStateName;
	}
	public String getInvestExperienceName() {
		return investExperienceName;
	}
	public void setInvestExperienceName(String investExperienceName) {
		this.investExperienceName = investExperienceName;
	}
	public String getCustomerCode() {
		return customerCode;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public String getOpenDate() {
		return openDate;
	}
	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}
	public String getCustomerLevel() {
		return customerLevel;
	}
	public void setCustomerLevel(String customerLevel) {
		this.customerLevel = customerLevel;
	}
	public String getSourceName() {
		return sourceName;
	}
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
	public Integer getConstumerState() {
		return constumerState;
	}
	public void setConstumerState(Integer constumerState) {
		this.constumerState = constumerState;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getInvestVarieties() {
		return investVarieties;
	}
	public void setInvestVarieties(String investVarieties) {
		this.investVarieties = investVarieties;
	}
	public Integer getInvestExperience() {
		return investExperience;
	}
	public void setInvestExperience(Integer investExperience) {
		this.investExperience = investExperience;
	}
	public Integer getOperator() {
		return operator;
	}
	public void setOperator(Integer operator) {
		this.operator = operator;
	}
	public String getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	public Integer getInvalidReason() {
		return invalidReason;
	}
	public void setInvalidReason(Integer invalidReason) {
		this.invalidReason = invalidReason;
	}
	public Integer getSourceChannel() {
		return sourceChannel;
	}
	public void setSourceChannel(Integer sourceChannel) {
		this.sourceChannel = sourceChannel;
	}
	public Integer getAdvInfoId() {
		return advInfoId;
	}
	public void setAdvInfoId(Integer advInfoId) {
		this.advInfoId = advInfoId;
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
	public String getCustomName() {
		return customName;
	}
	public void setCustomName(String customName) {
		this.customName = customName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public Integer getContarctState() {
		return contarctState;
	}
	public void setContarctState(Integer contarctState) {
		this.contarctState = contarctState;
	}
	public String getAppAreaProvince() {
		return appAreaProvince;
	}
	public void setAppAreaProvince(String appAreaProvince) {
		this.appAreaProvince = appAreaProvince;
	}
	public String getAppAreaProvinceKey() {
		return appAreaProvinceKey;
	}
	public void setAppAreaProvinceKey(String appAreaProvinceKey) {
		this.appAreaProvinceKey = appAreaProvinceKey;
	}
	public String getAppAreaCity() {
		return appAreaCity;
	}
	public void setAppAreaCity(String appAreaCity) {
		this.appAreaCity = appAreaCity;
	}
	public String getAppAreaCityKey() {
		return appAreaCityKey;
	}
	public void setAppAreaCityKey(String appAreaCityKey) {
		this.appAreaCityKey = appAreaCityKey;
	}
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public Integer getCooperationYear() {
		return cooperationYear;
	}
	public void setCooperationYear(Integer cooperationYear) {
		this.cooperationYear = cooperationYear;
	}
	public Integer getCustomersSource() {
		return customersSource;
	}
	public void setCustomersSource(Integer customersSource) {
		this.customersSource = customersSource;
	}
	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getBussinessType() {
		return bussinessType;
	}
	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}
	public String getAdvChannel() {
		return advChannel;
	}
	public void setAdvChannel(String advChannel) {
		this.advChannel = advChannel;
	}
	public String getAdvPartner() {
		return advPartner;
	}
	public void setAdvPartner(String advPartner) {
		this.advPartner = advPartner;
	}
	public String getGoPage() {
		return goPage;
	}
	public void setGoPage(String goPage) {
		this.goPage = goPage;
	}
	public String getSubAdv() {
		return subAdv;
	}
	public void setSubAdv(String subAdv) {
		this.subAdv = subAdv;
	}
	public String getBigAdv() {
		return bigAdv;
	}
	public void setBigAdv(String bigAdv) {
		this.bigAdv = bigAdv;
	}
	public String getSubAdvName() {
		return subAdvName;
	}
	public void setSubAdvName(String subAdvName) {
		this.subAdvName = subAdvName;
	}
	public String getAdvName() {
		return advName;
	}
	public void setAdvName(String advName) {
		this.advName = advName;
	}
	public Integer getAdvId() {
		return advId;
	}
	public void setAdvId(Integer advId) {
		this.advId = advId;
	}

}
