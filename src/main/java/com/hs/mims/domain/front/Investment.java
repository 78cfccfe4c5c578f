/*
 * Mutable bean for an article with an Integer type, title, content, creation date string, creator,
 * and delete and publish markers. Each accessor only reads or writes its own field.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 投资学堂：知识、投资、术语、分析、理财等类型的文章
 */
public class Investment extends BaseEntity {

	private static final long serialVersionUID = 4672716277105843555L;

	private Integer id;

	/**
	 * type is an open Integer with no codes declared here, so callers define which values are
	 * allowed.
	 */
	private Integer type;

	private String title;

	private String content;

	private String createDate;

	/**
	 * isDelete and isPublish are Integer, so each can be null as well as any number.
	 */
	private Integer isDelete;

	private Integer isPublish;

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
