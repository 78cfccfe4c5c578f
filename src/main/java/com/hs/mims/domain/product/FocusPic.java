/*
 * Holds one picture entry as a plain bean on top of BaseEntity: picture path, link path,
 * display-position code, name, alt text, delete flag and publisher id. Every accessor reads or
 * writes its field directly, with no checks, defaults or conversion, so null stays null.
 */
package com.hs.mims.domain.product;

import com.hs.core.BaseEntity;

public class FocusPic extends BaseEntity  {
	
	private Integer id;
	private String picPath;
	private String urlPath;
	private Integer showAddress;
	private String picName;
	/**
	 * An Integer rather than a boolean, so besides any flag values it can also be null when never
	 * set.
	 */
	private Integer isDelete;
	private Integer publisher;
	private String  alt;
	
	
	
	
	public String getPicName() {
		return picName;
	}
	public void setPicName(String picName) {
		this.picName = picName;
	}
	public String getAlt() {
		return alt;
	}
	public void setAlt(String alt) {
		this.alt = alt;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getPicPath() {
		return picPath;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public String getUrlPath() {
		return urlPath;
	}
	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}
	public Integer getShowAddress() {
		return showAddress;
	}
	public void setShowAddress(Integer showAddress) {
		this.showAddress = showAddress;
	}
	public Integer getIsDelete() {
		return isDelete;
	}
	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}
	public Integer getPublisher() {
		return publisher;
	}
	public void setPublisher(Integer publisher) {
		this.publisher = publisher;
	}
	
	
	
	
	
}
