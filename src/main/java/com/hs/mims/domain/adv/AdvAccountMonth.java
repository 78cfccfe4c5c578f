package com.hs.mims.domain.adv;

import com.hs.core.BaseEntity;

import java.math.BigDecimal;

/**
 * 广告主点位库存月实体
 */
public class AdvAccountMonth extends BaseEntity{

	/**
	 * Only matters when this object goes through Java serialization; changing the value makes
	 * copies written earlier fail to load.
	 */
	private static final long serialVersionUID = -8945905083995254473L;
	
	/**
	 * ID
	 */
	private Integer id;
	/**
	 * 年-月
	 */
	private String month;
	/**
	 * 广告主点位数量
	 */
	private Integer pointCount;
	/**
	 * 点位可转ip数量
	 */
	private Integer ipCount;
	/**
	 * 点位可转ip数量/广告主点位数量
	 */
	private BigDecimal isOrderRate;
	
	private Integer applyAccount;//申请中
	
	private Integer simulationAcount;//模拟使用中
	
	private Integer openAccount;//已开通帐号
	
	/**
	 * The setters never add the three counts above, so total stays whatever the caller sets.
	 */
	private Integer total;//总计
	
	/**
	 * Stored as given, never computed here. Example: applyAccount 2 + simulationAcount 3 +
	 * openAccount 5 give total 10, and with ipCount 40 the rate is 0.25.
	 */
	private BigDecimal isUseRate;//IP使用率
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
	 * 获取ID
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
		this.month = month;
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
	 * 点位可转化IP数量/点位总量
	 * @return
	 */
	public BigDecimal getIsOrderRate() {
		return isOrderRate;
	}

	/**
	 * Ip使用率=总计/可转化IP总量=(模拟使用中+申请中+已开通帐号)/可转化IP总量。
	 * @return
	 */
	public BigDecimal getIsUseRate() {
		return isUseRate;
	}

	/**
	 * 日期
	 * @return
	 */
	public String getDate() {
		return date;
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
	 * 点位可转化IP数量/点位总量
	 * @param isOrderRate
	 */
	public void setIsOrderRate(BigDecimal isOrderRate) {
		// Not derived from ipCount and pointCount here. For example, 30 convertible of 120 points
		// gives 0.25, and the caller must pass that value.
		this.isOrderRate = isOrderRate;
	}

	/**
	 * Ip使用率=总计/可转化IP总量=(模拟使用中+申请中+已开通帐号)/可转化IP总量。
	 * @param isUseRate
	 */
	public void setIsUseRate(BigDecimal isUseRate) {
		this.isUseRate = isUseRate;
	}
	/**
	 * 日期
	 * @param date
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * 广告主id
	 * @return
	 */
	public String getAdvId() {
		return advId;
	}
	/**
	 * 广告主id
	 * @param advId
	 */
	public void setAdvId(String advId) {
		this.advId = advId;
	}
	/**
	 * Every boxed field in this class is null until set, so unboxing it to int throws
	 * NullPointerException.
	 */
	public Integer getPointAvailCount() {
		return pointAvailCount;
	}
	public void setPointAvailCount(Integer pointAvailCount) {
		this.pointAvailCount = pointAvailCount;
	}
}
