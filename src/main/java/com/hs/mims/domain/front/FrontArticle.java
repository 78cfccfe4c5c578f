/*
 * Mutable bean for an article with title, content, alt text, view type, creation date, creator,
 * and publish and delete markers. Every accessor is a direct field read or write.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 前台文章：招聘(viewType 6)与大事记(viewType 9)，alt 为大事记日期
 */
public class FrontArticle extends BaseEntity {

	private static final long serialVersionUID = 8469830418439287961L;

	private Integer id;

	private String title;

	private String content;

	/**
	 * alt is free text with no format check, so a date or any other value stored here is kept
	 * exactly as given.
	 */
	private String alt;

	/**
	 * viewType is a String, not an Integer, so a filter by type compares text, for example "6"
	 * rather than 6.
	 */
	private String viewType;

	private String createDate;

	private Integer isDelete;

	private Integer isPublish;

	private String createUser;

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAlt() {
		return alt;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
}
