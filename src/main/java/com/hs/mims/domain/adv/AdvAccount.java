/*
 * Carries one row of advertising statistics, combining query filters such as channels, pages,
 * dates and location with result counters and rates. Every field is mutable behind a pass-through
 * getter and setter, and no method computes a rate, adds up a total or checks input. Counters
 * start at 0 and rates at a BigDecimal zero, so a row that was never filled still reads as zero.
 * The one exception is ipCount, which starts null. Code and label pairs such as advPartner and
 * advPartnerStr are stored independently.
 */
package com.hs.mims.domain.adv;

import com.hs.core.BaseEntity;

import java.math.BigDecimal;

public class AdvAccount extends BaseEntity {

	/**
	 * Fixed serialization id, and changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = -5441539672504641245L;
	/**
	 * Integer, so it stays null until assigned.
	 */
	private Integer advAccountId;
	/**
	 * Held as text, and no month format is checked here.
	 */
	private String month; // account月份
	private Integer advInfoId; // 查询使用
	/**
	 * A String, distinct from the Integer advType field, and each has its own accessors.
	 */
	private String advTypeId; // 查询使用
	private String advTypeName;
	private String advName; // 查询使用
	private String orderInfoId; // 查询使用
	private String bigAdv; // 查询使用
	private String bigAdvName; // 查询使用
	private String subAdv; // 查询使用
	private String subAdvName; // 查询使用
	private String fromPage; // 查询使用
	private String fromPageName; // 查询使用
	/**
	 * Held as text, with no parsing in this class.
	 */
	private String createTime; // 查询使用
	private String ip; // 查询使用
	private String province; // 查询使用
	private String city; // 查询使用
	/**
	 * Integer here, while advTypeId holds a String, and nothing keeps the two in step.
	 */
	private Integer advType; // 查询使用
	private String orderStateName; // 查询使用
	private Integer orderFlag; // 查询使用
	private String orderType; // 查询使用机构
	private String lineBusiness; // 查询使用
	private Integer fromWhere; // 查询使用
	private String startDate;// 开始时间
	/**
	 * Field and accessors are spelled endData, so any mapping must use that name, and nothing
	 * checks that it follows startDate.
	 */
	private String endData;// 结束时间
	/**
	 * Integer flag, so null is possible as well as set values.
	 */
	private Integer revokeFlag; // 撤销标志1 有撤销或有撤销
	private String revokeStr;// 本月撤销
	/**
	 * A nullable Integer, so code that reads it must handle null as well as 0 and 1.
	 */
	private Integer submitType; // 收费类型 0--全收 1-有报告需求的只收获取报告
	/**
	 * A Double, unlike the BigDecimal rates, so it carries binary floating-point rounding.
	 */
	private Double loanLimit; // 申请金额

	private String advPartner;//合作商
	private String advPartnerStr;//合作名称
	
	private String bussinessType;//业务类型
	private String bussinessTypeStr;//业务类型
	
	private String advChannel;//渠道名称
	private String advChannelStr;//渠道名称

	/**
	 * These accessors come before the field they use, which Java allows because members are
	 * visible throughout the class.
	 */
	public String getSubAdvStr() {
		return subAdvStr;
	}

	public void setSubAdvStr(String subAdvStr) {
		this.subAdvStr = subAdvStr;
	}

	/**
	 * Declared after its accessors and starts null, like the other fields without an initializer.
	 */
	private String subAdvStr;//广告子渠道
	
	
	public String getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}

	public String getBussinessTypeStr() {
		return bussinessTypeStr;
	}

	public void setBussinessTypeStr(String bussinessTypeStr) {
		this.bussinessTypeStr = bussinessTypeStr;
	}

	public String getAdvChannel() {
		return advChannel;
	}

	public void setAdvChannel(String advChannel) {
		this.advChannel = advChannel;
	}

	public String getAdvChannelStr() {
		return advChannelStr;
	}

	public void setAdvChannelStr(String advChannelStr) {
		this.advChannelStr = advChannelStr;
	}

	/**
	 * Counters start at 0 rather than null, so a row a query never filled still reports zero.
	 */
	private Integer pointCount = 0; // 落地页点击数：这个注册点次数时间段之内平台落地的点击数
	private Integer orderCount = 0; // 申请数
	/**
	 * Scale-0 zero by default, and nothing here divides orderCount by pointCount, so the caller
	 * must set it: 30 orders over 120 clicks would be stored as 0.25.
	 */
	private BigDecimal isOrderRate = new BigDecimal(0); // 申调率申请数/落地页点击数
	private Integer applyAccount = 0; // 有效数：
	private Integer simulationAcount = 0; // 模拟用户
	private Integer openAccount = 0; // 开户数
	/**
	 * Also starts at 0, and no method adds the other counters into it.
	 */
	private Integer total = 0;
	/**
	 * Starts as a scale-0 zero and, like isOrderRate, is only ever set from outside.
	 */
	private BigDecimal isOrderOkRate = new BigDecimal(0);

	public Integer getTotal() {
		return total;
	}

	/**
	 * Passing null replaces the 0 default, so later readers must then allow for null.
	 */
	public void setTotal(Integer total) {
		this.total = total;
	}

	public BigDecimal getIsOrderOkRate() {
		return isOrderOkRate;
	}

	public void setIsOrderOkRate(BigDecimal isOrderOkRate) {
		this.isOrderOkRate = isOrderOkRate;
	}

	/**
	 * Returns advAccountId directly, and its setter appears further down.
	 */
	public Integer getAdvAccountId() {
		return advAccountId;
	}

	public Integer getAdvInfoId() {
		return advInfoId;
	}

	public void setAdvInfoId(Integer advInfoId) {
		this.advInfoId = advInfoId;
	}

	public String getAdvTypeId() {
		return advTypeId;
	}

	public void setAdvTypeId(String advTypeId) {
		this.advTypeId = advTypeId;
	}

	public String getAdvName() {
		return advName;
	}

	public void setAdvName(String advName) {
		this.advName = advName;
	}

	public String getOrderInfoId() {
		return orderInfoId;
	}

	public void setOrderInfoId(String orderInfoId) {
		this.orderInfoId = orderInfoId;
	}

	public String getBigAdv() {
		return bigAdv;
	}

	public void setBigAdv(String bigAdv) {
		this.bigAdv = bigAdv;
	}

	public String getBigAdvName() {
		return bigAdvName;
	}

	public void setBigAdvName(String bigAdvName) {
		this.bigAdvName = bigAdvName;
	}

	public String getSubAdv() {
		return subAdv;
	}

	public void setSubAdv(String subAdv) {
		this.subAdv = subAdv;
	}

	public String getSubAdvName() {
		return subAdvName;
	}

	public void setSubAdvName(String subAdvName) {
		this.subAdvName = subAdvName;
	}

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public String getFromPageName() {
		return fromPageName;
	}

	public void setFromPageName(String fromPageName) {
		this.fromPageName = fromPageName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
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

	public Integer getAdvType() {
		return advType;
	}

	public void setAdvType(Integer advType) {
		this.advType = advType;
	}

	public String getOrderStateName() {
		return orderStateName;
	}

	public void setOrderStateName(String orderStateName) {
		this.orderStateName = orderStateName;
	}

	public Integer getOrderFlag() {
		return orderFlag;
	}

	public void setOrderFlag(Integer orderFlag) {
		this.orderFlag = orderFlag;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getLineBusiness() {
		return lineBusiness;
	}

	public void setLineBusiness(String lineBusiness) {
		this.lineBusiness = lineBusiness;
	}

	public Integer getFromWhere() {
		return fromWhere;
	}

	public void setFromWhere(Integer fromWhere) {
		this.fromWhere = fromWhere;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndData() {
		return endData;
	}

	public void setEndData(String endData) {
		this.endData = endData;
	}

	/**
	 * Sets the identifier that getAdvAccountId returns, with no check.
	 */
	public void setAdvAccountId(Integer advAccountId) {
		this.advAccountId = advAccountId;
	}

	public Integer getRevokeFlag() {
		return revokeFlag;
	}

	public void setRevokeFlag(Integer revokeFlag) {
		this.revokeFlag = revokeFlag;
	}

	public String getRevokeStr() {
		return revokeStr;
	}

	public void setRevokeStr(String revokeStr) {
		this.revokeStr = revokeStr;
	}

	public Integer getSubmitType() {
		return submitType;
	}

	public void setSubmitType(Integer submitType) {
		this.submitType = submitType;
	}

	/**
	 * Returns the stored Double, which is null when never set.
	 */
	public Double getLoanLimit() {
		return loanLimit;
	}

	public void setLoanLimit(Double loanLimit) {
		this.loanLimit = loanLimit;
	}

	public Integer getPointCount() {
		return pointCount;
	}

	public void setPointCount(Integer pointCount) {
		this.pointCount = pointCount;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored instance lets no caller change it in
	 * place.
	 */
	public BigDecimal getIsOrderRate() {
		return isOrderRate;
	}

	public void setIsOrderRate(BigDecimal isOrderRate) {
		this.isOrderRate = isOrderRate;
	}

	/**
	 * Returns null until setIpCount is called, unlike the zero-initialized counters, and unboxing
	 * it to int would throw.
	 */
	public Integer getIpCount() {
		return ipCount;
	}

	public Integer getApplyAccount() {
		return applyAccount;
	}

	public void setApplyAccount(Integer applyAccount) {
		this.applyAccount = applyAccount;
	}

	public Integer getSimulationAcount() {
		return simulationAcount;
	}

	public void setSimulationAcount(Integer simulationAcount) {
		this.simulationAcount = simulationAcount;
	}

	public Integer getOpenAccount() {
		return openAccount;
	}

	public void setOpenAccount(Integer openAccount) {
		this.openAccount = openAccount;
	}

	/**
	 * The only way ipCount moves off its null start.
	 */
	public void setIpCount(Integer ipCount) {
		this.ipCount = ipCount;
	}

	/**
	 * Returns the month text as it was set.
	 */
	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getAdvTypeName() {
		return advTypeName;
	}

	public void setAdvTypeName(String advTypeName) {
		this.advTypeName = advTypeName;
	}

	public String getAdvPartner() {
		return advPartner;
	}

	public void setAdvPartner(String advPartner) {
		this.advPartner = advPartner;
	}

	public String getAdvPartnerStr() {
		return advPartnerStr;
	}

	public void setAdvPartnerStr(String advPartnerStr) {
		this.advPartnerStr = advPartnerStr;
	}

	/**
	 * Declared last with no initializer, so it is the one counter that starts null.
	 */
	private Integer ipCount; // ip注册数

}
