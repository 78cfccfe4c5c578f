package com.hs.mims.utils;

/**
 * 系统常量与配置
 */
public class DataConfig {

	/**
	 * 主管(可查看本部门全部用户)
	 */
	public static final Integer MAJOR_01 = 1;

	/**
	 * 删除标记：1 未删除，2 已删除
	 */
	public static final Integer DELETE_NO = 1;

	public static final Integer DELETE_YES = 2;

	/**
	 * 一级菜单编号：系统管理、网站内容、广告统计、直播间、工资、客户管理
	 */
	public static final String[] mumeStr = { "10", "20", "30", "40", "50", "60" };
}
