/*
 * Plain bean for a customer record: Integer codes and flags, String name fields beside several
 * codes, contact and account details, and date or time strings. The public Integer constants name
 * particular values of isDelete, isMoni, isShipan, orderSate, source, customerType and
 * constumerState, plus CHANNEL_6, which shares its name with no field here. Each accessor only
 * stores or returns its field, so no value is validated, converted or kept in line with its paired
 * name field.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 客户实体
 */
public class Customer extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Call equals on the constant, e.g. Customer.ISDELETE_1.equals(c.getIsDelete()), which gives
	 * false for a null field; == on Integer compares references.
	 */
	public static final Integer ISDELETE_1=1;
	public static final Integer ISMONI_1=1;
	public static final Integer ISSHIPAN_1=1;
	/**
	 * Two values for orderSate; the constants keep the field's spelling.
	 */
	public static final Integer ORDERSATE_2=2;
	public static final Integer ORDERSATE_3=3;
	/**
	 * Three named values for source; other codes have no constant.
	 */
	public static final Integer SOURCE_3=3;
	public static final Integer SOURCE_7=7;
	public static final Integer SOURCE_11=11;
	public static final Integer CHANNEL_6=6;
	public static final Integer CUSTOMERTYPE_1=1;
	public static final Integer CUSTOMERTYPE_2=2;
	/**
	 * Matches constumerState, spelled as the field is.
	 */
	public static final Integer CONSTUMER_STATE_4=4;

	/**
	 * Every Integer field is null until set; unboxing a null one into int throws
	 * NullPointerException.
	 */
	private Integer id;
	/**
	 * An Integer code with no constants in this class.
	 */
	private Integer sex;
	private Integer customerType;
	private Integer isDelete;
	private Integer isShipan;
	private Integer isMoni;
	/**
	 * getOrderSate and setOrderSate make the bean property orderSate; mappings by property name
	 * depend on this spelling.
	 */
	private Integer orderSate;
	private Integer source;
	/**
	 * sourceChannel and submitChannel are separate fields; setting one leaves the other unchanged.
	 */
	private Integer sourceChannel;
	private Integer submitChannel;
	private Integer advInfoId;
	/**
	 * operator is an Integer, while operatorName and operatorManager are Strings set
	 * independently.
	 */
	private Integer operator;
	/**
	 * customerServiceId and customerServiceName are set separately.
	 */
	private Integer customerServiceId;
	private Integer deptId;
	private Integer newTag;
	private Integer accountFlag;
	/**
	 * The property constumerState, and constumerStateName beside it, follow this spelling in their
	 * accessors.
	 */
	private Integer constumerState;
	private Integer invalidReason;
	/**
	 * A single String; this class does not split or parse it.
	 */
	private String ids;
	private String customerCode;
	private String customerName;
	private String mobile;
	private String papersNum;
	private String email;
	private String ip;
	private String address;
	/**
	 * province and city sit beside provinceName and cityName, each set on its own.
	 */
	private String province;
	private String city;
	private String provinceName;
	private String cityName;
	private String userName;
	private String password;
	private String tjUserName;
	private String tjLoginName;
	private String shipanAccount;
	/**
	 * The property name is moniAccoun, from getMoniAccoun and setMoniAccoun; renaming breaks
	 * mappings keyed on it.
	 */
	private String moniAccoun;
	private String visaCardNo;
	private String signBankName;
	private String fromPage;
	/**
	 * All date and time fields are strings; nothing here parses or orders them.
	 */
	private String createDate;
	private String moniDate;
	private String openDate;
	private String orderTime;
	private String lastUpdateTime;
	/**
	 * accountType is a String while accountFlag is an Integer; they are set separately.
	 */
	private String accountType;
	private String constumerStateName;
	private String customerLevel;
	private String customerServiceName;
	private String operatorName;
	private String operatorManager;
	/**
	 * investVarieties and investVarietiesName are independent strings; nothing splits or matches
	 * them.
	 */
	private String investVarieties;
	private String investVarietiesName;
	private String sourceName;
	private String sourceChannelName;
	private String note;
	/**
	 * startDate and endDate are separate from createDate, openDate and moniDate and are not
	 * derived from them.
	 */
	private String startDate;
	private String endDate;
	/**
	 * toPage, like fromPage, is a plain string.
	 */
	private String toPage;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	/**
	 * Compare against CUSTOMERTYPE_1 or CUSTOMERTYPE_2 with equals.
	 */
	public Integer getCustomerType() {
		return customerType;
	}

	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	/**
	 * isShipan and isMoni are independent flags; nothing here stops both from holding their _1
	 * constants at once.
	 */
	public Integer getIsShipan() {
		return isShipan;
	}

	public void setIsShipan(Integer isShipan) {
		this.isShipan = isShipan;
	}

	public Integer getIsMoni() {
		return isMoni;
	}

	public void setIsMoni(Integer isMoni) {
		this.isMoni = isMoni;
	}

	public Integer getOrderSate() {
		return orderSate;
	}

	public void setOrderSate(Integer orderSate) {
		this.orderSate = orderSate;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public Integer getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(Integer sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	public Integer getSubmitChannel() {
		return submitChannel;
	}

	public void setSubmitChannel(Integer submitChannel) {
		this.submitChannel = submitChannel;
	}

	public Integer getAdvInfoId() {
		return advInfoId;
	}

	public void setAdvInfoId(Integer advInfoId) {
		this.advInfoId = advInfoId;
	}

	public Integer getOperator() {
		return operator;
	}

	public void setOperator(Integer operator) {
		this.operator = operator;
	}

	public Integer getCustomerServiceId() {
		return customerServiceId;
	}

	public void setCustomerServiceId(Integer customerServiceId) {
		this.customerServiceId = customerServiceId;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public Integer getNewTag() {
		return newTag;
	}

	public void setNewTag(Integer newTag) {
		this.newTag = newTag;
	}

	public Integer getAccountFlag() {
		return accountFlag;
	}

	public void setAccountFlag(Integer accountFlag) {
		this.accountFlag = accountFlag;
	}

	/**
	 * Returns the raw code; compare it with CONSTUMER_STATE_4 using equals.
	 */
	public Integer getConstumerState() {
		return constumerState;
	}

	public void setConstumerState(Integer constumerState) {
		this.constumerState = constumerState;
	}

	public Integer getInvalidReason() {
		return invalidReason;
	}

	public void setInvalidReason(Integer invalidReason) {
		this.invalidReason = invalidReason;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPapersNum() {
		return papersNum;
	}

	public void setPapersNum(String papersNum) {
		this.papersNum = papersNum;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTjUserName() {
		return tjUserName;
	}

	public void setTjUserName(String tjUserName) {
		this.tjUserName = tjUserName;
	}

	public String getTjLoginName() {
		return tjLoginName;
	}

	public void setTjLoginName(String tjLoginName) {
		this.tjLoginName = tjLoginName;
	}

	public String getShipanAccount() {
		return shipanAccount;
	}

	public void setShipanAccount(String shipanAccount) {
		this.shipanAccount = shipanAccount;
	}

	public String getMoniAccoun() {
		return moniAccoun;
	}

	public void setMoniAccoun(String moniAccoun) {
		this.moniAccoun = moniAccoun;
	}

	public String getVisaCardNo() {
		return visaCardNo;
	}

	public void setVisaCardNo(String visaCardNo) {
		this.visaCardNo = visaCardNo;
	}

	public String getSignBankName() {
		return signBankName;
	}

	public void setSignBankName(String signBankName) {
		this.signBankName = signBankName;
	}

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getMoniDate() {
		return moniDate;
	}

	public void setMoniDate(String moniDate) {
		this.moniDate = moniDate;
	}

	public String getOpenDate() {
		return openDate;
	}

	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getConstumerStateName() {
		return constumerStateName;
	}

	/**
	 * Sets only the name; constumerState keeps its code.
	 */
	public void setConstumerStateName(String constumerStateName) {
		this.constumerStateName = constumerStateName;
	}

	public String getCustomerLevel() {
		return customerLevel;
	}

	public void setCustomerLevel(String customerLevel) {
		this.customerLevel = customerLevel;
	}

	public String getCustomerServiceName() {
		return customerServiceName;
	}

	public void setCustomerServiceName(String customerServiceName) {
		this.customerServiceName = customerServiceName;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorManager() {
		return operatorManager;
	}

	public void setOperatorManager(String operatorManager) {
		this.operatorManager = operatorManager;
	}

	public String getInvestVarieties() {
		return investVarieties;
	}

	public void setInvestVarieties(String investVarieties) {
		this.investVarieties = investVarieties;
	}

	public String getInvestVarietiesName() {
		return investVarietiesName;
	}

	public void setInvestVarietiesName(String investVarietiesName) {
		this.investVarietiesName = investVarietiesName;
	}

	public String getSourceName() {
		return sourceName;
	}

	/**
	 * Updates the display name only; source is untouched.
	 */
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getSourceChannelName() {
		return sourceChannelName;
	}

	/**
	 * Likewise leaves sourceChannel unchanged.
	 */
	public void setSourceChannelName(String sourceChannelName) {
		this.sourceChannelName = sourceChannelName;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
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

	/**
	 * No check that endDate falls after startDate.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getToPage() {
		return toPage;
	}

	public void setToPage(String toPage) {
		this.toPage = toPage;
	}
}
