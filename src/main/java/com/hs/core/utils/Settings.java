/*
 * Lazily loads settings.properties from the classpath on the first get and answers every later
 * lookup from that single Properties instance.
 */
package com.hs.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * settings.properties：外部服务器(FTP、短信网关、行情服务器)的地址与登录信息
 */
public class Settings {

	private static Properties settings;

	/**
	 * Synchronized on the class, so only one thread loads the file. A key that is not present
	 * returns null.
	 */
	public static synchronized String get(String key) {
		if (settings == null) {
			Properties properties = new Properties();
			// If the resource is absent the stream is null, and load fails with an exception.
			InputStream in = Settings.class.getClassLoader().getResourceAsStream("settings.properties");
			try {
				properties.load(in);
				in.close();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			settings = properties;
		}
		return settings.getProperty(key);
	}
}
