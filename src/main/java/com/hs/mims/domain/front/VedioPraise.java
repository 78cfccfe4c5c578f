/*
 * Mutable bean whose only own field is an Integer id, read and written through its accessors.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 视频点赞
 */
public class VedioPraise extends BaseEntity {

	private static final long serialVersionUID = 8331951073497507773L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
