/*
 * Common base for the domain objects here, making them Serializable and giving each one the
 * page-supplied ishref string.
 */
package com.hs.core;

import java.io.Serializable;

/**
 * 实体基类：所有领域对象继承此类。
 * ishref 由页面传入，表示只打开编辑页面而不保存。
 */
public abstract class BaseEntity implements Serializable {

	private static final long serialVersionUID = -6352960410813346563L;

	private String ishref;

	public String getIshref() {
		return ishref;
	}

	public void setIshref(String ishref) {
		this.ishref = ishref;
	}
}
