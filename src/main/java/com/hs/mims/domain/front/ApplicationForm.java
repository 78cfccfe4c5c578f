/*
 * Holds one customer application record: contact details, province and city each as a key plus a
 * display name, the customer's company profile, follow-up status with an invalid reason, assigned
 * staff and a soft-delete flag. Fields are reached only through plain getters and setters with no
 * validation or defaults, so every field starts null. Integer constants list the codes used for
 * customersSource, customersState and appIsdelete. Dates and times are held as Strings with no
 * format enforced.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 申请表实体
 */
public class ApplicationForm extends BaseEntity {
	/**
	 * 主键Id
	 */
	private Integer id;
	/**
	 * uuid
	 */
	private String appUuid;
	/**
	 * 客户名称（联系人）
	 */
	private String appName;
	/**
	 * 客户性别
	 */
	private Integer appSex;
	/**
	 * 联系方式（手机号码）
	 */
	private String appMobilephone;
	/**
	 * 客户所在省key值
	 */
	private String appAreaProvinceKey;
	/**
	 * 客户所在省
	 */
	private String appAreaProvince;
	/**
	 * 客户所在城市key值
	 */
	private String appAreaCityKey;
	/**
	 * 客户所在城市
	 */
	private String appAreaCity;
	/**
	 * 客户意向需求
	 */
	private String appRemarks;
	/**
	 * 添加日期
	 */
	private String appCreateTime;
	/**
	 * 客户来源
	 */
	private Integer customersSource;
	/**
	 * 企业历史业务
	 */
	private Integer businessHistory;
	
	
	//客户信息公司信息表
	/**
	 * 代理机构
	 */
	private String companyAgent;
	/**
	 * 公司名称
	 */
	private String companyName;
	/**
	 * 公司地址
	 */
	private String companyAddress;
	/**
	 * 公司电话
	 */
	private String companyTelephone;
	/**
	 * 公司传真
	 */
	private String companyFax;
	/**
	 * 营业执照有效期（开始）
	 */
	private String businessStart;
	/**
	 * 营业执照有效期（结束）
	 */
	private String businessEnd;
	/**
	 * 公司主管业务
	 */
	private String companyMainBusiness;
	/**
	 * 公司面积
	 */
	private Integer companyArea;
	/**
	 * 公司规模(公司人数)
	 */
	private Integer companyScale;
	/**
	 * 签约时间
	 */
	private String signingTime;
	/**
	 * 年限(合作年限)
	 */
	private Integer cooperationYear;
	/**
	 * 介绍人（中介名称）
	 */
	private String institutionName;
	
	/**
	 * 客户状态
	 */
	private Integer customersState;
	/**
	 * 客户无效原因
	 */
	private String customersIneffective;
	/**
	 * 无效备注
	 */
	private String ineffectiveRemarks;
	
	/**
	 * 客服经理
	 */
	private String customerService;
	
	/**
	 * 运营人员(客服)
	 */
	private String operatorName;
	
	/**
	 * 客户类型等级
	 */
	private String customerLevel;
	
	/**
	 * 删除标识(申请表Id是否删除) 0:(NULL)未删除，1:删除
	 */
	private Integer appIsdelete;
	
	/**
	 * QQ
	 */
	private String qq;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * 抽回客户时间
	 */
	private String transferTime;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public String getAppUuid() {
		return appUuid;
	}
	
	public void setAppUuid(String appUuid) {
		this.appUuid = appUuid;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public Integer getAppSex() {
		return appSex;
	}

	public void setAppSex(Integer appSex) {
		this.appSex = appSex;
	}

	public String getAppMobilephone() {
		return appMobilephone;
	}

	public void setAppMobilephone(String appMobilephone) {
		this.appMobilephone = appMobilephone;
	}

	/**
	 * Key and display name are set independently; nothing here keeps appAreaProvinceKey matching
	 * appAreaProvince.
	 */
	public String getAppAreaProvinceKey() {
		return appAreaProvinceKey;
	}

	public void setAppAreaProvinceKey(String appAreaProvinceKey) {
		this.appAreaProvinceKey = appAreaProvinceKey;
	}

	public String getAppAreaProvince() {
		return appAreaProvince;
	}

	public void setAppAreaProvince(String appAreaProvince) {
		this.appAreaProvince = appAreaProvince;
	}

	/**
	 * As with the province, the city key and the city name are not tied together.
	 */
	public String getAppAreaCityKey() {
		return appAreaCityKey;
	}

	public void setAppAreaCityKey(String appAreaCityKey) {
		this.appAreaCityKey = appAreaCityKey;
	}

	public String getAppAreaCity() {
		return appAreaCity;
	}

	public void setAppAreaCity(String appAreaCity) {
		this.appAreaCity = appAreaCity;
	}

	public String getAppRemarks() {
		return appRemarks;
	}

	public void setAppRemarks(String appRemarks) {
		this.appRemarks = appRemarks;
	}

	/**
	 * A String, not a Date: nothing here parses or checks it, and sorting these values sorts text,
	 * not time.
	 */
	public String getAppCreateTime() {
		return appCreateTime;
	}

	public void setAppCreateTime(String appCreateTime) {
		this.appCreateTime = appCreateTime;
	}

	/**
	 * Meant to hold one of the CUSTOMERSSOURCE_ codes below, but the setter accepts any Integer or
	 * null.
	 */
	public Integer getCustomersSource() {
		return customersSource;
	}

	public void setCustomersSource(Integer customersSource) {
		this.customersSource = customersSource;
	}
	/**
	 * 客户来源：【1-手机电话、2-互联网、3-杂志广告、4-地推/陌拜、5-朋友介绍】
	 */
	public static final Integer CUSTOMERSSOURCE_1=1;
	/**
	 * These are boxed Integer constants, so compare field values to them with equals, since == on
	 * Integer compares object identity.
	 */
	public static final Integer CUSTOMERSSOURCE_2=2;
	public static final Integer CUSTOMERSSOURCE_3=3;
	public static final Integer CUSTOMERSSOURCE_4=4;
	public static final Integer CUSTOMERSSOURCE_5=5;
	/**
	 * 客户状态：【1-申请中、2-意向性、3-保持联系、4-无效、5-成交、6-续约】
	 */
	public static final Integer CUSTOMERSSTATE_1=1;
	/**
	 * The codes run 1 to 6 with no zero, so a null customersState matches no status code.
	 */
	public static final Integer CUSTOMERSSTATE_2=2;
	public static final Integer CUSTOMERSSTATE_3=3;
	/**
	 * State 4 goes with customersIneffective and ineffectiveRemarks, which hold the reason and
	 * notes for an invalid customer; nothing here clears them when the state changes.
	 */
	public static final Integer CUSTOMERSSTATE_4=4;
	public static final Integer CUSTOMERSSTATE_5=5;
	public static final Integer CUSTOMERSSTATE_6=6;
	/**
	 * 删除标识
	 */
	public static final Integer APPISDELETE_1=1;
	/**
	 * Of these two codes, only 1 appears in the appIsdelete field comment, as deleted, where 0 or
	 * null mean not deleted.
	 */
	public static final Integer APPISDELETE_2=2;
	
	public Integer getBusinessHistory() {
		return businessHistory;
	}

	public void setBusinessHistory(Integer businessHistory) {
		this.businessHistory = businessHistory;
	}

	public String getCompanyAgent() {
		return companyAgent;
	}

	public void setCompanyAgent(String companyAgent) {
		this.companyAgent = companyAgent;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCompanyTelephone() {
		return companyTelephone;
	}

	public void setCompanyTelephone(String companyTelephone) {
		this.companyTelephone = companyTelephone;
	}

	public String getCompanyFax() {
		return companyFax;
	}

	public void setCompanyFax(String companyFax) {
		this.companyFax = companyFax;
	}

	/**
	 * The licence validity range is two independent Strings; nothing checks that businessStart
	 * comes before businessEnd.
	 */
	public String getBusinessStart() {
		return businessStart;
	}

	public void setBusinessStart(String businessStart) {
		this.businessStart = businessStart;
	}

	public String getBusinessEnd() {
		return businessEnd;
	}

	public void setBusinessEnd(String businessEnd) {
		this.businessEnd = businessEnd;
	}

	public String getCompanyMainBusiness() {
		return companyMainBusiness;
	}

	public void setCompanyMainBusiness(String companyMainBusiness) {
		this.companyMainBusiness = companyMainBusiness;
	}

	

	public Integer getCompanyArea() {
		return companyArea;
	}

	public void setCompanyArea(Integer companyArea) {
		this.companyArea = companyArea;
	}

	public Integer getCompanyScale() {
		return companyScale;
	}

	public void setCompanyScale(Integer companyScale) {
		this.companyScale = companyScale;
	}

	public String getSigningTime() {
		return signingTime;
	}

	public void setSigningTime(String signingTime) {
		this.signingTime = signingTime;
	}

	/**
	 * Years of cooperation are stored apart from signingTime, and neither is derived from the
	 * other here.
	 */
	public Integer getCooperationYear() {
		return cooperationYear;
	}

	public void setCooperationYear(Integer cooperationYear) {
		this.cooperationYear = cooperationYear;
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	

	/**
	 * Stores any Integer; the CUSTOMERSSTATE_ codes name the expected values, and no order of
	 * transitions is enforced.
	 */
	public Integer getCustomersState() {
		return customersState;
	}

	public void setCustomersState(Integer customersState) {
		this.customersState = customersState;
	}

	public String getCustomersIneffective() {
		return customersIneffective;
	}

	public void setCustomersIneffective(String customersIneffective) {
		this.customersIneffective = customersIneffective;
	}

	

	public String getIneffectiveRemarks() {
		return ineffectiveRemarks;
	}

	public void setIneffectiveRemarks(String ineffectiveRemarks) {
		this.ineffectiveRemarks = ineffectiveRemarks;
	}

	
	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	 
	public String getCustomerLevel() {
		return customerLevel;
	}

	public void setCustomerLevel(String customerLevel) {
		this.customerLevel = customerLevel;
	}

	public String getCustomerService() {
		return customerService;
	}

	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}
	
	/**
	 * Per the field comment, null and 0 both read as not deleted, so a deletion check must test
	 * for 1 rather than for non-null.
	 */
	public Integer getAppIsdelete() {
		return appIsdelete;
	}
	
	public void setAppIsdelete(Integer appIsdelete) {
		this.appIsdelete = appIsdelete;
	}
	
	/**
	 * qq and email are free text with no format check.
	 */
	public String getQq() {
		return qq;
	}
	
	public void setQq(String qq) {
		this.qq = qq;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	/**
	 * Set independently of customerService and operatorName; this class does not update them when
	 * the transfer time changes.
	 */
	public String getTransferTime() {
		return transferTime;
	}

	public void setTransferTime(String transferTime) {
		this.transferTime = transferTime;
	}

	
}
