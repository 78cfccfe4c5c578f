/*
 * Reflection helpers: set a bean property from a string, converting the text to the property's
 * type, and read a field directly through the class hierarchy.
 */
package com.hs.core.utils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Bean 工具类
 */
public class BeanUtils {

	/**
	 * 按属性名设置字符串值，自动转换为属性类型；没有该属性或值为空时不设置
	 */
	public static void setBeanPropertyByName(Object bean, String name, String value) throws Exception {
		PropertyDescriptor pd;
		try {
			// A failed descriptor lookup is swallowed, so an unknown or invalid property name is
			// silently ignored.
			pd = PropertyUtils.getPropertyDescriptor(bean, name);
		} catch (Exception e) {
			return;
		}
		if (pd == null || pd.getWriteMethod() == null) {
			return;
		}
		Class<?> type = pd.getPropertyType();
		// Only String properties accept blank input. Other types keep their current value when the
		// text is blank, which keeps the number and date parsers from seeing empty text.
		if (!String.class.equals(type) && StringUtils.isBlank(value)) {
			return;
		}
		pd.getWriteMethod().invoke(bean, convert(value, type));
	}

	private static Object convert(String value, Class<?> type) throws ParseException {
		if (String.class.equals(type)) {
			return value;
		} else if (Integer.class.equals(type) || int.class.equals(type)) {
			return Integer.valueOf(value.trim());
		} else if (Long.class.equals(type) || long.class.equals(type)) {
			return Long.valueOf(value.trim());
		} else if (Short.class.equals(type) || short.class.equals(type)) {
			return Short.valueOf(value.trim());
		} else if (Double.class.equals(type) || double.class.equals(type)) {
			return Double.valueOf(value.trim());
		} else if (Float.class.equals(type) || float.class.equals(type)) {
			return Float.valueOf(value.trim());
		} else if (BigDecimal.class.equals(type)) {
			return new BigDecimal(value.trim());
		} else if (Boolean.class.equals(type) || boolean.class.equals(type)) {
			return Boolean.valueOf(value.trim());
		} else if (Date.class.isAssignableFrom(type)) {
			// Values longer than 10 characters after trimming are parsed with the date-time
			// pattern. A value of exactly yyyy-MM-dd length uses the date-only pattern, and text
			// matching neither throws ParseException.
			String pattern = value.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
			return new SimpleDateFormat(pattern).parse(value.trim());
		}
		// Types not listed get the raw string, which the setter call accepts only if the property
		// type can hold a String.
		return value;
	}

	/**
	 * 直接读取对象的属性值，无视 private/protected 修饰符
	 */
	public static Object forceGetProperty(Object object, String propertyName) throws NoSuchFieldException {
		Class<?> clazz = object.getClass();
		// Searches the runtime class first and then each superclass, so inherited private fields
		// are found. A field declared in a subclass hides one of the same name further up.
		while (clazz != null) {
			try {
				Field field = clazz.getDeclaredField(propertyName);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				clazz = clazz.getSuperclass();
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new NoSuchFieldException(propertyName);
	}
}
