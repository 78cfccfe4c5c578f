/*
 * Mutable bean for a daily video entry with title, alt text, video and image paths, source, a date
 * string, separate year and month numbers, a praise count and an upload time string. Every
 * accessor only reads or writes its own field.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 每日视频：视频与图片存放在视频目录下的文件名，按年月归档
 */
public class VedioDaily extends BaseEntity {

	private static final long serialVersionUID = 7758987872057254878L;

	private Integer id;

	private String title;

	private String alt;

	private String vedioPath;

	private String imgPath;

	private String source;

	/**
	 * datedstr, year and month are set independently. Nothing here derives year and month from the
	 * date string or checks that month lies in 1 to 12.
	 */
	private String datedstr;

	private Integer year;

	private Integer month;

	/**
	 * praiseNum may be null until set, so any counter update must handle that case first.
	 */
	private Integer praiseNum;

	private String uploadTime;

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

	public String getAlt() {
		return alt;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public String getVedioPath() {
		return vedioPath;
	}

	public void setVedioPath(String vedioPath) {
		this.vedioPath = vedioPath;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDatedstr() {
		return datedstr;
	}

	public void setDatedstr(String datedstr) {
		this.datedstr = datedstr;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(Integer praiseNum) {
		this.praiseNum = praiseNum;
	}

	public String getUploadTime() {
		return uploadTime;
	}

	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}
}
