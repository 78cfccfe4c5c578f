/*
 * Mutable bean for an article with title, content, type, publish and delete markers, creator,
 * creation date string and a picture path. Every accessor reads or writes its field directly with
 * no validation, so a field not set stays null.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 客户服务文章
 */
public class CustomerService extends BaseEntity {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String title;
	private String content;
	private Integer type;
	/**
	 * isPublish and isDelete are Integer markers, not booleans. No constants for their values are
	 * declared here, so callers must agree on the codes, and either may be null.
	 */
	private Integer isPublish;
	private Integer isDelete;
	private String createDate;
	private String createUser;
	private String picPath;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
}
