/*
 * Reads the first type argument of a class's direct generic superclass by reflection. For example,
 * a class extending IBatisEntityDao<Resource> yields Resource.class.
 */
package com.hs.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具类
 */
public class GenericsUtils {

	/**
	 * 取得类声明的父类的第一个泛型参数类型，取不到时返回 Object.class
	 */
	@SuppressWarnings("rawtypes")
	public static Class getSuperClassGenricType(Class clazz) {
		Type type = clazz.getGenericSuperclass();
		if (type instanceof ParameterizedType) {
			Type[] params = ((ParameterizedType) type).getActualTypeArguments();
			// Falls back to Object.class when the argument is a type variable or a parameterized
			// type rather than a plain Class.
			if (params.length > 0 && params[0] instanceof Class) {
				return (Class) params[0];
			}
		}
		return Object.class;
	}
}
