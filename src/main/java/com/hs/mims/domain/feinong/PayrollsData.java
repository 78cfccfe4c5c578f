/*
 * Plain bean for one payroll entry: title, month, remark and a publish flag, all stored as given.
 */
package com.hs.mims.domain.feinong;

import com.hs.core.BaseEntity;

/**
 * 工资数据
 */
public class PayrollsData extends BaseEntity {

	private static final long serialVersionUID = 5183920475610293847L;

	private Integer id; // 主键
	private String title; // 标题
	/**
	 * The month is kept as a string; no format is enforced.
	 */
	private String payMonth; // 工资月份
	private String remark; // 备注
	/**
	 * The flag is a String, so compare with "1".equals(flag); == tests references.
	 */
	private String disableFlag; // 发布标志 1--发布 2--未发布

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPayMonth() {
		return payMonth;
	}

	public void setPayMonth(String payMonth) {
		this.payMonth = payMonth;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDisableFlag() {
		return disableFlag;
	}

	public void setDisableFlag(String disableFlag) {
		this.disableFlag = disableFlag;
	}
}
