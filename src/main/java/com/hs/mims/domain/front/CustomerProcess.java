/*
 * Mutable bean for one customer code that carries a flag, three time values (sjg, zg, gw), three
 * matching timelag values and two operator names. All times and lags are plain strings. Nothing
 * here parses them or computes a lag from two times, so whatever code fills the bean must keep
 * each lag consistent with its times.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 客户订单流转时间
 */
public class CustomerProcess extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * FLAG_1 and FLAG_2 are the only flag codes declared here, yet setFlag accepts any Integer,
	 * including null.
	 */
	public static final Integer FLAG_1=1;
	public static final Integer FLAG_2=2;

	private Integer id;
	private Integer flag;
	private String customerCode;
	private String sjgTime;
	private String zgTime;
	private String gwTime;
	/**
	 * Each timelag string sits beside its time string with no link between them, so setting
	 * sjgTime leaves sjgTimelag unchanged.
	 */
	private String sjgTimelag;
	private String zgTimelag;
	private String gwTimelag;
	private String operatorZg;
	private String operatorGw;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getSjgTime() {
		return sjgTime;
	}

	public void setSjgTime(String sjgTime) {
		this.sjgTime = sjgTime;
	}

	public String getZgTime() {
		return zgTime;
	}

	public void setZgTime(String zgTime) {
		this.zgTime = zgTime;
	}

	public String getGwTime() {
		return gwTime;
	}

	public void setGwTime(String gwTime) {
		this.gwTime = gwTime;
	}

	public String getSjgTimelag() {
		return sjgTimelag;
	}

	public void setSjgTimelag(String sjgTimelag) {
		this.sjgTimelag = sjgTimelag;
	}

	public String getZgTimelag() {
		return zgTimelag;
	}

	public void setZgTimelag(String zgTimelag) {
		this.zgTimelag = zgTimelag;
	}

	public String getGwTimelag() {
		return gwTimelag;
	}

	public void setGwTimelag(String gwTimelag) {
		this.gwTimelag = gwTimelag;
	}

	public String getOperatorZg() {
		return operatorZg;
	}

	public void setOperatorZg(String operatorZg) {
		this.operatorZg = operatorZg;
	}

	public String getOperatorGw() {
		return operatorGw;
	}

	public void setOperatorGw(String operatorGw) {
		this.operatorGw = operatorGw;
	}
}
