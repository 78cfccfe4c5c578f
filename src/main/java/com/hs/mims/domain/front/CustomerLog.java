/*
 * Mutable bean for one log row keyed by customerCode, carrying advId and sendDeptId ids, an
 * Integer type, the operator, free-text updateContext, a sendTo value and a creation time string.
 * Every field is set and read only through its paired getter and setter, with no checks, defaults
 * or derived values, so any field stays null until set.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 客户派单、回收记录
 */
public class CustomerLog extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The three type codes are boxed Integer constants, and type is also an Integer, so compare
	 * them with equals rather than ==, which tests object identity.
	 */
	public static final Integer CUSTOMERLOG_TYPE_1=1;
	public static final Integer CUSTOMERLOG_TYPE_2=2;
	public static final Integer CUSTOMERLOG_TYPE_3=3;

	private Integer id;
	private Integer advId;
	private Integer sendDeptId;
	private Integer type;
	private String customerCode;
	private String createTime;
	private String operator;
	private String updateContext;
	private String sendTo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAdvId() {
		return advId;
	}

	public void setAdvId(Integer advId) {
		this.advId = advId;
	}

	public Integer getSendDeptId() {
		return sendDeptId;
	}

	public void setSendDeptId(Integer sendDeptId) {
		this.sendDeptId = sendDeptId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getUpdateContext() {
		return updateContext;
	}

	public void setUpdateContext(String updateContext) {
		this.updateContext = updateContext;
	}

	public String getSendTo() {
		return sendTo;
	}

	public void setSendTo(String sendTo) {
		this.sendTo = sendTo;
	}
}
