/*
 * Mutable bean whose only own field is an Integer id, set and read through its accessors.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 直播室模板
 */
public class StudioTemplate extends BaseEntity {

	private static final long serialVersionUID = 336948633627596764L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
