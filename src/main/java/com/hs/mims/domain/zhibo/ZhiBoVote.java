/*
 * Holds one vote tally as three Integer counters with an id and a text timestamp; the bean does no
 * summing or validation, so an unset counter stays null rather than 0.
 */
package com.hs.mims.domain.zhibo;

import com.hs.core.BaseEntity;

public class ZhiBoVote extends BaseEntity {
	

	private Integer id;	//主键
	private Integer kdie;	//看跌
	private Integer kpin;	//看平
	private Integer kzhan;	//看涨
	private String createTime; //时间
	
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getKdie() {
		return kdie;
	}

	public void setKdie(Integer kdie) {
		this.kdie = kdie;
	}

	public Integer getKpin() {
		return kpin;
	}

	public void setKpin(Integer kpin) {
		this.kpin = kpin;
	}

	public Integer getKzhan() {
		return kzhan;
	}

	public void setKzhan(Integer kzhan) {
		this.kzhan = kzhan;
	}

	
	
	
}
