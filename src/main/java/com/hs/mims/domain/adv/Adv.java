/*
 * Carries one advertisement record as a mutable bean. Every field is private, can be null and is
 * reached only through a plain getter and setter, so no method checks, converts or derives a
 * value. Several settings come in pairs, such as goPage with goPageStr and bigAdv with bigAdvStr.
 * The class stores each side as its own string and never fills one from the other, so whoever
 * populates the bean must set each side it needs. Creation and edit times are held as text, not as
 * date types.
 */
package com.hs.mims.domain.adv;

import com.hs.core.BaseEntity;

public class Adv extends BaseEntity {

	/**
	 * Fixed serialization id, and changing it breaks reading instances that were serialized with
	 * the old value.
	 */
	private static final long serialVersionUID = 1922553774614167752L;
	/**
	 * Integer rather than int, so a record that has not been saved can hold null here.
	 */
	private Integer advId;
	private String title; // 广告标题
	private String content; // 广告地址
	private String goPage;// 广告跳转页面
	/**
	 * Stored apart from goPage, and no accessor copies between the two.
	 */
	private String goPageStr;// 广告跳转页面
	private String bigAdv;// 大渠道
	/**
	 * Independent of bigAdv, so setting one leaves the other as it was.
	 */
	private String bigAdvStr;// 大渠道
	private String subAdv;// 子渠道
	/**
	 * Independent of subAdv, so both must be set when both are read.
	 */
	private String subAdvStr;// 子渠道
	private String subAdvName;// 子渠道名称
	private String subAdvNameStr;// 子渠道名称
	private String url;// 地址
	private String createName;// 创建人
	/**
	 * Held as free text, and this class enforces no date format.
	 */
	private String createTime; // 创建时间
	private Integer operateor; // 创建人id
	private String goPageName;// 广告跳转页面名称
	/**
	 * Integer flag, so null is possible as well as any stored number.
	 */
	private Integer isPublish; // 是否发布
	private String picPath;// 图片地址

	private String lastEditTime; // 最后编辑时间
	private String lastEditUser; // 最后编辑人
	/**
	 * A String, so codes such as 1 and 2 compare as text, unlike the numeric deptId.
	 */
	private String advType; // 是那种广告 1--界面广告，2--落地页广告----等
	private Integer deptId;// 一级渠道标识 1：网站渠道 2：第三方渠道，3：热门APP导流广告渠道，4：按钮点击率-网站渠道,
							// 5：按钮点击率-第三方渠道 ----等
	private Integer isDelete;// 是否可用
	private String advPartner;//合作商
	/**
	 * Stored apart from advPartner, and neither value is derived from the other.
	 */
	private String advPartnerStr;//合作名称
	
	private String bussinessType;//业务类型
	/**
	 * Separate from bussinessType, so callers fill each one on its own.
	 */
	private String bussinessTypeStr;//业务类型
	
	private String advChannel;//渠道名称
	/**
	 * Separate from advChannel, so reading one never returns the other.
	 */
	private String advChannelStr;//渠道名称

	/**
	 * Bean mappings that resolve this property by name must use the bussinessType spelling exactly
	 * as written here.
	 */
	public String getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}

	public String getBussinessTypeStr() {
		return bussinessTypeStr;
	}

	public void setBussinessTypeStr(String bussinessTypeStr) {
		this.bussinessTypeStr = bussinessTypeStr;
	}

	public String getAdvChannel() {
		return advChannel;
	}

	public void setAdvChannel(String advChannel) {
		this.advChannel = advChannel;
	}

	public String getAdvChannelStr() {
		return advChannelStr;
	}

	public void setAdvChannelStr(String advChannelStr) {
		this.advChannelStr = advChannelStr;
	}

	/**
	 * Returns the identifier as stored, which is null until it is assigned.
	 */
	public Integer getAdvId() {
		return advId;
	}

	public void setAdvId(Integer advId) {
		this.advId = advId;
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

	public String getGoPage() {
		return goPage;
	}

	public void setGoPage(String goPage) {
		this.goPage = goPage;
	}

	public String getBigAdv() {
		return bigAdv;
	}

	public void setBigAdv(String bigAdv) {
		this.bigAdv = bigAdv;
	}

	public String getSubAdv() {
		return subAdv;
	}

	public void setSubAdv(String subAdv) {
		this.subAdv = subAdv;
	}

	public String getSubAdvName() {
		return subAdvName;
	}

	public void setSubAdvName(String subAdvName) {
		this.subAdvName = subAdvName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	/**
	 * Returns the stored text unparsed, in whatever form the caller set it.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Integer getOperateor() {
		return operateor;
	}

	public void setOperateor(Integer operateor) {
		this.operateor = operateor;
	}

	public String getGoPageName() {
		return goPageName;
	}

	public void setGoPageName(String goPageName) {
		this.goPageName = goPageName;
	}

	/**
	 * Returns the raw Integer, so a caller unboxing it to int gets a NullPointerException when it
	 * is unset.
	 */
	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getLastEditTime() {
		return lastEditTime;
	}

	public void setLastEditTime(String lastEditTime) {
		this.lastEditTime = lastEditTime;
	}

	public String getLastEditUser() {
		return lastEditUser;
	}

	public void setLastEditUser(String lastEditUser) {
		this.lastEditUser = lastEditUser;
	}

	/**
	 * Returns the code as a String, which must not be compared as a number.
	 */
	public String getAdvType() {
		return advType;
	}

	public void setAdvType(String advType) {
		this.advType = advType;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	/**
	 * Same nullable Integer rule as isPublish applies when it is unboxed.
	 */
	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public String getAdvPartner() {
		return advPartner;
	}

	public void setAdvPartner(String advPartner) {
		this.advPartner = advPartner;
	}

	/**
	 * These goPageStr accessors touch only goPageStr and never goPage.
	 */
	public String getGoPageStr() {
		return goPageStr;
	}

	public void setGoPageStr(String goPageStr) {
		this.goPageStr = goPageStr;
	}

	public String getBigAdvStr() {
		return bigAdvStr;
	}

	public void setBigAdvStr(String bigAdvStr) {
		this.bigAdvStr = bigAdvStr;
	}

	public String getSubAdvStr() {
		return subAdvStr;
	}

	public void setSubAdvStr(String subAdvStr) {
		this.subAdvStr = subAdvStr;
	}

	public String getSubAdvNameStr() {
		return subAdvNameStr;
	}

	public void setSubAdvNameStr(String subAdvNameStr) {
		this.subAdvNameStr = subAdvNameStr;
	}

	public String getAdvPartnerStr() {
		return advPartnerStr;
	}

	/**
	 * Touches only advPartnerStr, so advPartner keeps its own value.
	 */
	public void setAdvPartnerStr(String advPartnerStr) {
		this.advPartnerStr = advPartnerStr;
	}

}
