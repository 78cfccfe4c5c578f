/*
 * Mutable bean for a video entry with title, alt text, date string, source, praise count, a video
 * path, an image path and an upload time string. Accessors read or write fields directly, with no
 * checks.
 */
package com.hs.mims.domain.front;

import com.hs.core.BaseEntity;

/**
 * 视频：标题、说明、日期、来源、点赞数，视频与图片存放在视频目录下的文件名
 */
public class Vedio extends BaseEntity {

	private static final long serialVersionUID = 4518232794602131409L;

	private Integer id;

	private String title;

	private String alt;

	private String datestr;

	private String source;

	/**
	 * praiseNum is a boxed Integer that starts as null, so code that increments it must treat null
	 * as zero or set it first.
	 */
	private Integer praiseNum;

	/**
	 * path and imgPath are plain strings, and nothing here checks that the files they name exist.
	 */
	private String path;

	private String imgPath;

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

	public String getDatestr() {
		return datestr;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Integer getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(Integer praiseNum) {
		this.praiseNum = praiseNum;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getUploadTime() {
		return uploadTime;
	}

	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}
}
