package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 直播室模板
 */
public class StudioTemplate extends BaseEntity {

	private static final long serialVersionUID = 336948633627596764L;

	private Integer id;

	private String title;

	private String content;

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
}
