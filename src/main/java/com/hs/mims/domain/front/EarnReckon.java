/*
 * Mutable bean holding buy and sell values as strings, a count num and a weight string, with no
 * arithmetic done here.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 收益测算：买入价、卖出价、手数、重量
 */
public class EarnReckon extends BaseEntity {

	private static final long serialVersionUID = 2411623611446776670L;

	private Integer id;

	/**
	 * Prices and weight are text, so any calculation must parse them first and handle null or
	 * non-numeric input.
	 */
	private String buy;

	private String sell;

	private Integer num;

	private String weight;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getBuy() {
		return buy;
	}

	public void setBuy(String buy) {
		this.buy = buy;
	}

	public String getSell() {
		return sell;
	}

	public void setSell(String sell) {
		this.sell = sell;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
