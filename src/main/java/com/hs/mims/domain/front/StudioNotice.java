/*
 * Mutable bean for a notice with title, content and a creation date kept as a string. Each
 * accessor reads or writes one field.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 直播室公告
 */
public class StudioNotice extends BaseEntity {

	private static final long serialVersionUID = 3780323794344355269L;

	private Integer id;

	private String title;

	private String content;

	/**
	 * createDate is text, so sorting on it follows time order only if the stored format sorts that
	 * way.
	 */
	private String createDate;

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

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
