/*
 * Plain bean for one news item with a numeric type and logical-delete and publish flags; accessors
 * store values as given.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 市场资讯：类型(1 市场新闻 ... 10 直播建议)、标题、内容，逻辑删除与发布标记
 */
public class CompanyNews extends BaseEntity {

	private static final long serialVersionUID = 8671637648726950851L;

	private Integer id;

	/**
	 * An Integer code; the class comment lists the range, but nothing here enforces it.
	 */
	private Integer type;

	private String title;

	private String content;

	/**
	 * The creation date is kept as an unparsed string.
	 */
	private String createDate;

	/**
	 * Both flags are Integer and may be null; compare with equals rather than ==.
	 */
	private Integer isDelete;

	private Integer isPublish;

	/**
	 * Stored as a string, not a numeric id.
	 */
	private String createUser;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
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
