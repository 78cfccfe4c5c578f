/*
 * Holds one product listing entry as a plain bean on top of BaseEntity: name, type, link path,
 * feature type, sort position, target page, column type and a set of figures. Each accessor reads
 * or writes its field directly with no validation. Fields sit both above and below the accessors;
 * Java resolves field names anywhere in the class body, so the order has no effect.
 */
package com.hs.mims.domain.product;

import com.hs.core.BaseEntity;

public class Product extends BaseEntity  {
	
	private Integer id;
	private String productName;
	private String productType;
	private String urlPath;
	
	private String featureType;
	
	/**
	 * Figures such as this one, bond, the counts and profit are held as String, so the bean does
	 * no arithmetic or number checks, and parsing is left to whoever reads them.
	 */
	private String pointToday;
	private String bond;
	private String penNumber;
	/**
	 * sortId is an Integer, so an unset value is null rather than 0, and any sorting by it has to
	 * allow for null.
	 */
	private Integer  sortId;
	private String toPage;
	
	public String getUrlPath() {
		return urlPath;
	}
	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}
	public Integer getSortId() {
		return sortId;
	}
	public void setSortId(Integer sortId) {
		this.sortId = sortId;
	}
	public String getToPage() {
		return toPage;
	}
	public void setToPage(String toPage) {
		this.toPage = toPage;
	}
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	
	public String getFeatureType() {
		return featureType;
	}
	public void setFeatureType(String featureType) {
		this.featureType = featureType;
	}
	public String getPointToday() {
		return pointToday;
	}
	public void setPointToday(String pointToday) {
		this.pointToday = pointToday;
	}
	public String getBond() {
		return bond;
	}
	public void setBond(String bond) {
		this.bond = bond;
	}
	public String getPenNumber() {
		return penNumber;
	}
	public void setPenNumber(String penNumber) {
		this.penNumber = penNumber;
	}
	public String getInvestmentNumber() {
		return investmentNumber;
	}
	public void setInvestmentNumber(String investmentNumber) {
		this.investmentNumber = investmentNumber;
	}
	public String getAmplification() {
		return amplification;
	}
	public void setAmplification(String amplification) {
		this.amplification = amplification;
	}
	public String getProfit() {
		return profit;
	}
	public void setProfit(String profit) {
		this.profit = profit;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getCountMan() {
		return countMan;
	}
	public void setCountMan(String countMan) {
		this.countMan = countMan;
	}
	public Integer getColumType() {
		return columType;
	}
	public void setColumType(Integer columType) {
		this.columType = columType;
	}
	
	
	private String investmentNumber;
	private String amplification;
	private String profit;
	private String note;
	private String countMan;
	private Integer columType;
	 
	 
}
