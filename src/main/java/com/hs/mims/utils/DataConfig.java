/*
 * Gathers fixed codes and small helpers: delete flags, the top-menu numbers, key generation,
 * id-list parsing, and values derived from an identity-card number (sex, trading accounts, login
 * name), plus a random trade password and a file copy. Every member is static and most helpers do
 * pure string work with no shared state.
 */
package com.hs.mims.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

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

	private static final Random random = new Random();

	/**
	 * 生成唯一编号：时间(到毫秒)加4位随机数
	 */
	public static String getKeyCode() {
		// The 17-digit timestamp is followed by a zero-padded number from 0 to 9999, so a call at
		// 2024-05-06 15:04:05.123 that draws 42 gives 202405061504051230042, 21 characters.
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + String.format("%04d", random.nextInt(10000));
	}

	/**
	 * 逗号分隔的id串转为id列表
	 */
	public static List<Integer> getArrIds(String arrIds) {
		List<Integer> listId = new ArrayList<Integer>();
		// split drops trailing empty pieces, so "1,2," gives [1, 2], but an empty middle piece as
		// in "1,,2" makes parseInt throw NumberFormatException.
		for (String str : arrIds.split(",")) {
			listId.add(Integer.parseInt(str));
		}
		return listId;
	}

	/**
	 * 由身份证号取性别："0" 男，"1" 女（18位取第17位，15位取第15位，奇数为男）
	 */
	public static String getSex(String papersNum) {
		// Index 16 is used for an 18-character number and 14 for any other length; a string
		// shorter than 15 characters throws StringIndexOutOfBoundsException.
		char c = papersNum.charAt(papersNum.length() == 18 ? 16 : 14);
		// An odd digit such as 3 gives "0" and an even one such as 4 gives "1".
		return (c - '0') % 2 == 1 ? "0" : "1";
	}

	/**
	 * 实盘交易账号：正式机构号加身份证号后8位
	 */
	public static String getTradAccount(String papersNum) {
		// The last eight characters are kept, so an 18-character number gives an 11-character
		// account; fewer than eight characters throws StringIndexOutOfBoundsException.
		return "202" + papersNum.substring(papersNum.length() - 8);
	}

	/**
	 * 模拟交易账号：模拟机构号加身份证号后8位
	 */
	public static String getMoyiTradAccount(String papersNum) {
		return "306" + papersNum.substring(papersNum.length() - 8);
	}

	/**
	 * 交易系统登录名
	 */
	public static String getTradUserName(String str) {
		return "tj" + str;
	}

	/**
	 * 交易密码：6位随机数字
	 */
	public static String getTradPsw() {
		// nextInt yields 0 to 999999 and %06d pads with zeros, so 42 becomes 000042.
		return String.format("%06d", new SecureRandom().nextInt(1000000));
	}

	/**
	 * 签约银行编号（接口按银行名称传递）
	 */
	public static String getBankId(String bankName) {
		return bankName;
	}

	/**
	 * 复制文件，目标文件夹不存在时创建
	 */
	public static void copyFile(String oldPath, String newPath) {
		try {
			File target = new File(newPath);
			// A bare file name has no parent, and the copy then goes to the working directory with
			// no folder made.
			if (target.getParentFile() != null) {
				target.getParentFile().mkdirs();
			}
			Files.copy(new File(oldPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// REPLACE_EXISTING overwrites any file at the target; an IOException is rethrown
			// unchecked so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}
}
