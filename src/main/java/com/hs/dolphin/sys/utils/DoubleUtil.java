/*
 * Half-up rounding helper.
 */
package com.hs.dolphin.sys.utils;

import java.math.BigDecimal;

/**
 * 浮点数工具
 */
public class DoubleUtil {

	/**
	 * 四舍五入到 scale 位小数
	 */
	public static double round(double value, int scale) {
		// Going through Double.toString rounds 2.675 to 2.68; new BigDecimal(2.675) would give
		// 2.67.
		return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
