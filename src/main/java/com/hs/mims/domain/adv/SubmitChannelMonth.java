/*
 * Plain bean for a monthly count of submissions per channel and page, with a year-month string;
 * accessors do no checks.
 */
package com.hs.mims.domain.adv;

import com.hs.core.BaseEntity;

/**
 * 渠道提交月统计
 */
public class SubmitChannelMonth extends BaseEntity {

	private static final long serialVersionUID = -2817465093746150212L;

	private Integer id; // 主键
	/**
	 * Integer, so it is null when unset; unboxing it then throws NullPointerException.
	 */
	private Integer count; // 提交数量
	private Integer submitChannel; // 提交渠道
	private String fromPage; // 提交页面
	/**
	 * A plain string; nothing here checks the YYYY-MM form.
	 */
	private String createTime; // 年-月 YYYY-MM

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Integer getSubmitChannel() {
		return submitChannel;
	}

	public void setSubmitChannel(Integer submitChannel) {
		this.submitChannel = submitChannel;
	}

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
