/*
 * Plain bean for one channel submission: page, channel, an id string, time and date strings and
 * client IP, plus a count field for aggregated results. Accessors store and return values without
 * checks.
 */
package com.hs.mims.domain.adv;

import com.hs.core.BaseEntity;

/**
 * 渠道提交记录
 */
public class SubmitChannel extends BaseEntity {

	/**
	 * Fixed so that serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 3620194857310274561L;

	private Integer id; // 主键
	private String fromPage; // 提交页面
	private Integer submitChannel; // 提交渠道
	private String orderId; // 手机号
	/**
	 * Both time fields are plain strings; nothing here parses them or keeps createDate consistent
	 * with createTime.
	 */
	private String createTime; // 提交时间 yyyy-MM-dd HH:mm:ss
	private String createDate; // 提交日期 yyyy-MM-dd
	private String ip; // 提交ip
	private Integer count; // 提交数量(统计使用)

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public Integer getSubmitChannel() {
		return submitChannel;
	}

	public void setSubmitChannel(Integer submitChannel) {
		this.submitChannel = submitChannel;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
