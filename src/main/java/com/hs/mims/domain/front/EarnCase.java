/*
 * Mutable bean for a titled entry with an Integer type, body text in context, a sort value in
 * orders, a creation time string and an image path. The accessors do nothing beyond reading or
 * writing each field.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 案例分享：类型 1 投资案例、2 投资技巧、3 微站案例、4 工资单下载
 */
public class EarnCase extends BaseEntity {

	private static final long serialVersionUID = 2747188632094532987L;

	private Integer id;

	private String title;

	private Integer type;

	private String context;

	/**
	 * orders is only stored here, so any sorting by it happens where the beans are queried, and
	 * null is allowed.
	 */
	private Integer orders;

	private String createTime;

	private String imgpath;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public Integer getOrders() {
		return orders;
	}

	public void setOrders(Integer orders) {
		this.orders = orders;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getImgpath() {
		return imgpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}
}
