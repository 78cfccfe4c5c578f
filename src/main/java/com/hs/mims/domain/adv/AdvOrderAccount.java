/*
 * Carries one month's point inventory figures: per-row counts of points, points convertible to IP
 * and accounts that are applying, in simulation or opened, plus their sums across rows in the
 * *Total fields and two pairs of ratios. Every accessor only reads or writes its own field, and
 * none derives a rate or total. The counts and ratios therefore agree only if the code that fills
 * the object sets them to agree.
 */
package com.hs.mims.domain.adv;

import com.hs.core.BaseEntity;

import java.math.BigDecimal;

/**
 * 点位库存月实体
 */
public class AdvOrderAccount extends BaseEntity{

	/**
	 * Fixed serialization version; changing it stops instances serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = -4713447200804925783L;
	/**
	 * ID
	 */
	private Integer id;
	/**
	 * 年-月
	 */
	private String month;
	/**
	 * 点位数量
	 */
	private Integer pointCount;
	/**
	 * 可转为IP数量
	 */
	private Integer ipCount;
	/**
	 * 点位转化率=可转为IP数量/点位数量
	 */
	private BigDecimal isOrderRate;
	
	/**
	 * Like every count here this is a nullable Integer, so an unset count reads as null rather
	 * than 0, and unboxing it in arithmetic would throw NullPointerException.
	 */
	private Integer applyAccount;//申请中
	
	private Integer simulationAcount;//模拟使用中
	
	private Integer openAccount;//已开通帐号
	
	/**
	 * Stored as given, not summed here; by the formula written on AdvAccountMonth it equals
	 * applyAccount + simulationAcount + openAccount, e.g. 10 + 5 + 15 = 30.
	 */
	private Integer total;//总计
	

	/**
	 * A stored rate, not computed; under the AdvAccountMonth formula a total of 30 over ipCount
	 * 120 gives 0.25, with scale and rounding set by whoever calls the setter.
	 */
	private BigDecimal isUseRate;//IP使用率
	
	/**
	 * The *Total fields sit beside the per-row fields, so one instance can carry a row's figures
	 * and the overall sums at once.
	 */
	private Integer pointAvailCountTotal;//总的存量点位数量
	
	private Integer pointCountTotal;//总的点位数量
	
	private Integer applyAccountTotal;//总的申请中
	
	private Integer simulationAcountTotal;//总的模拟使用中
	
	private Integer openAccountTotal;//总的已开通账号
	
	/**
	 * Combined linked-account count, the aggregate counterpart of total.
	 */
	private Integer accountTotal;//关联帐号总计(综合)
	
	/**
	 * No field here holds a summed convertible-IP count, so this rate's denominator comes from
	 * whoever sets it.
	 */
	private BigDecimal isUseRateTotal;//IP总使用率
	
	/**
	 * 点位总转化率
	 */
	private BigDecimal isOrderRateTotal;
	/**
	 * 日期
	 */
	private String date;
	/**
	 * 广告主id
	 */
	private String advId;
	/**
	 * 广告主存量点位数量
	 */
	private Integer pointAvailCount;
	
	/**
	 * 总的点位转化率
	 * @return
	 */
	public BigDecimal getIsOrderRateTotal() {
		return isOrderRateTotal;
	}
	/**
	 * Accepts any BigDecimal, including null, with no range check.
	 */
	public void setIsOrderRateTotal(BigDecimal isOrderRateTotal) {
		this.isOrderRateTotal = isOrderRateTotal;
	}
	/**
	 * 总的存量点位数量
	 * @return
	 */
	public Integer getPointAvailCountTotal() {
		return pointAvailCountTotal;
	}
	public void setPointAvailCountTotal(Integer pointAvailCountTotal) {
		this.pointAvailCountTotal = pointAvailCountTotal;
	}
	/**
	 * 总的点位数量
	 * @return
	 */
	public Integer getPointCountTotal() {
		return pointCountTotal;
	}
	public void setPointCountTotal(Integer pointCountTotal) {
		this.pointCountTotal = pointCountTotal;
	}
	/**
	 * 总的申请中
	 * @return
	 */
	public Integer getApplyAccountTotal() {
		return applyAccountTotal;
	}
	public void setApplyAccountTotal(Integer applyAccountTotal) {
		this.applyAccountTotal = applyAccountTotal;
	}
	/**
	 * 总的模拟使用中
	 * @return
	 */
	public Integer getSimulationAcountTotal() {
		return simulationAcountTotal;
	}
	public void setSimulationAcountTotal(Integer simulationAcountTotal) {
		this.simulationAcountTotal = simulationAcountTotal;
	}
	/**
	 * 总的已开通帐号
	 * @return
	 */
	public Integer getOpenAccountTotal() {
		return openAccountTotal;
	}
	public void setOpenAccountTotal(Integer openAccountTotal) {
		this.openAccountTotal = openAccountTotal;
	}
	/**
	 * 帐号总计
	 * @return
	 */
	public Integer getAccountTotal() {
		return accountTotal;
	}
	public void setAccountTotal(Integer accountTotal) {
		this.accountTotal = accountTotal;
	}
	/**
	 * IP使用率=总计/可转数量
	 * @return
	 */
	public BigDecimal getIsUseRateTotal() {
		return isUseRateTotal;
	}
	public void setIsUseRateTotal(BigDecimal isUseRateTotal) {
		this.isUseRateTotal = isUseRateTotal;
	}
	/**
	 * 点位数量
	 * @return
	 */
	public Integer getPointCount() {
		return pointCount;
	}

	/**
	 * 可转为IP数量
	 * @return
	 */
	public Integer getIpCount() {
		return ipCount;
	}

	/**
	 * 申请中
	 * @return
	 */
	public Integer getApplyAccount() {
		return applyAccount;
	}

	/**
	 * 模拟使用中
	 * @return
	 */
	public Integer getSimulationAcount() {
		return simulationAcount;
	}

	/**
	 * 已开通账号
	 * @return
	 */
	public Integer getOpenAccount() {
		return openAccount;
	}

	/**
	 * 总计
	 * @return
	 */
	public Integer getTotal() {
		return total;
	}

	/**
	 * 点位数量
	 * @param pointCount
	 */
	public void setPointCount(Integer pointCount) {
		this.pointCount = pointCount;
	}

	/**
	 * 可转为IP数量
	 * @param ipCount
	 */
	public void setIpCount(Integer ipCount) {
		this.ipCount = ipCount;
	}

	/**
	 * 申请中
	 * @param applyAccount
	 */
	public void setApplyAccount(Integer applyAccount) {
		this.applyAccount = applyAccount;
	}

	/**
	 * 模拟使用中
	 * @param simulationAcount
	 */
	public void setSimulationAcount(Integer simulationAcount) {
		this.simulationAcount = simulationAcount;
	}

	/**
	 * 已开通帐号
	 * @param openAccount
	 */
	public void setOpenAccount(Integer openAccount) {
		this.openAccount = openAccount;
	}

	/**
	 * 总计
	 * @param total
	 */
	public void setTotal(Integer total) {
		this.total = total;
	}
	
	/**
	 * 点位转化率=可转为IP数量/点位数量
	 * @return
	 */
	public BigDecimal getIsOrderRate() {
		return isOrderRate;
	}
	/**
	 * Per the getter's formula, ipCount 40 over pointCount 200 would be stored as 0.2; the setter
	 * neither computes nor checks it.
	 */
	public void setIsOrderRate(BigDecimal isOrderRate) {
		this.isOrderRate = isOrderRate;
	}
	/**
	 * IP使用率
	 * @return
	 */
	public BigDecimal getIsUseRate() {
		return isUseRate;
	}

	/**
	 * IP使用率
	 * @param isUseRate
	 */
	public void setIsUseRate(BigDecimal isUseRate) {
		this.isUseRate = isUseRate;
	}
	/**
	 * 存量点位数量
	 * @return
	 */
	public Integer getPointAvailCount() {
		return pointAvailCount;
	}
	public void setPointAvailCount(Integer pointAvailCount) {
		this.pointAvailCount = pointAvailCount;
	}
	/**
	 * 获得ID
	 * @return
	 */
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	/**
	 * 获取年-月
	 * @return
	 */
	public String getMonth() {
		return month;
	}
	/**
	 * 设置年-月
	 * @param month
	 */
	public void setMonth(String month) {
		// No format check, so the year-month form noted on the field relies on the caller.
		this.month = month;
	}

	/**
	 * 获得日期
	 * @return
	 */
	public String getDate() {
		return date;
	}
	/**
	 * 设置日期
	 * @param date
	 */
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * 获取广告主id
	 * @return
	 */
	public String getAdvId() {
		return advId;
	}
	/**
	 * advId is a String while id is an Integer; the two are separate keys set independently.
	 */
	public void setAdvId(String advId) {
		this.advId = advId;
	}

}
