/*
 * Mutable bean pairing a Date with a date string, content text and a creation Date.
 */
package com.hs.mims.domain.front;

import java.util.Date;

import com.hs.core.BaseEntity;

/**
 * 每日收益播报
 */
public class EarnDailyticker extends BaseEntity {

	private static final long serialVersionUID = 744942660512438333L;

	private Integer id;

	/**
	 * time and datestr are set separately and never kept in step here. The Date getters return the
	 * same mutable instance that was stored, so changing that object changes the bean.
	 */
	private Date time;

	private String datestr;

	private String content;

	private Date createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getDatestr() {
		return datestr;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
