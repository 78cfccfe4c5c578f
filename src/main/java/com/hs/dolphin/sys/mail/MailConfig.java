/*
 * Loads mail and fax settings from a classpath properties file once, in the constructor, and
 * exposes them as plain getters and setters. getMailResource always hands back a Properties
 * object, empty if the resource could not be opened or read, so each key in the constructor falls
 * back to its built-in default. The setters only change the in-memory fields and never write back
 * to the file.
 */
package com.hs.dolphin.sys.mail;

import com.ibatis.common.resources.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * Description:收发邮件配置
 */

public class MailConfig {

	/**
	 * Holds the properties loaded by the constructor; after construction the fields below are read
	 * instead.
	 */
	private Properties mailprop = null;
	private Logger logger = Logger.getLogger(getClass());

	// mailer属性配置

	private String faxMailFrom;
	private String faxMailTo;
	private String faxUserId;
	private String faxUserPwd;
	private String mailUserId;
	private String mailPassword;
	/**
	 * These initializers are overwritten by the constructor, which supplies the same defaults when
	 * a key is missing.
	 */
	private int fetchPort = 110;
	private String mailHost;
	private int sendPort = 25;
	private int autoFetchInterval = 10;
	private boolean outFetchEnable = true;

	// 取邮件属性

	/**
	 * 获取资源配置文件
	 * 
	 * @return Properties
	 */
	private Properties getMailResource() {

		// If opening the resource fails, is stays null; load(null) then throws and is caught
		// below, so the method still returns an empty Properties.
		InputStream is = null;
		try {
			is = Resources
					.getResourceAsStream("com/hs/cccecity/sys/mail/MailConfig.properties");
		} catch (IOException ex) {
			logger.error("读取mailer.properties属性文件出错. ");
		}
		Properties mailProps = new Properties();
		try {
			mailProps.load(is);
		} catch (Exception e) {
			logger.error("读取mailer.properties属性文件出错. ");
		} finally {
			// closeQuietly also accepts a null stream, so this is reached on every path.
			IOUtils.closeQuietly(is);
		}

		return mailProps;
	}

	/**
	 * 邮件接收,发送邮件配置
	 */
	public MailConfig() {

		mailprop = getMailResource();
		mailHost = mailprop.getProperty("mailhost", "mail.sample.example");
		faxMailFrom = mailprop.getProperty("faxmailfrom",
				"sender@sample.example");
		faxMailTo = mailprop.getProperty("faxmailto", "fax@sample.example");
		faxUserId = mailprop.getProperty("faxuserid", "faxuser");
		faxUserPwd = mailprop.getProperty("faxuserpwd", "<FAX_PASSWORD>");
		// A non-numeric value such as "pop3" makes parseInt throw NumberFormatException out of the
		// constructor; the numeric keys have no fallback for bad text.
		fetchPort = Integer.parseInt(mailprop.getProperty("fetchport", "110"));
		mailUserId = mailprop.getProperty("mailuserid", "mailuser");
		mailPassword = mailprop.getProperty("mailpassword", "<MAIL_PASSWORD>");
		sendPort = Integer.parseInt(mailprop.getProperty("sendport", "25"));
		autoFetchInterval = Integer.parseInt(mailprop.getProperty(
				"autoFetchInterval", "10"));
		// Only the exact lowercase string "true" enables fetching; "TRUE" or " true" yields false.
		outFetchEnable = mailprop.getProperty("outFetchEnable", "true").equals(
				"true") ? true : false;
	}

	public String getFaxMailFrom() {
		return faxMailFrom;
	}

	public void setFaxMailFrom(String faxMailFrom) {
		this.faxMailFrom = faxMailFrom;
	}

	public String getFaxMailTo() {
		return faxMailTo;
	}

	public void setFaxMailTo(String faxMailTo) {
		this.faxMailTo = faxMailTo;
	}

	public String getFaxUserId() {
		return faxUserId;
	}

	public void setFaxUserId(String faxUserId) {
		this.faxUserId = faxUserId;
	}

	public String getFaxUserPwd() {
		return faxUserPwd;
	}

	public void setFaxUserPwd(String faxUserPwd) {
		this.faxUserPwd = faxUserPwd;
	}

	public String getMailUserId() {
		return mailUserId;
	}

	public void setMailUserId(String mailUserId) {
		this.mailUserId = mailUserId;
	}

	public String getMailPassword() {
		return mailPassword;
	}

	public void setMailPassword(String mailPassword) {
		this.mailPassword = mailPassword;
	}

	public int getFetchPort() {
		return fetchPort;
	}

	public void setFetchPort(int fetchPort) {
		this.fetchPort = fetchPort;
	}

	public String getMailHost() {
		return mailHost;
	}

	public void setMailHost(String mailHost) {
		this.mailHost = mailHost;
	}

	public int getSendPort() {
		return sendPort;
	}

	public void setSendPort(int sendPort) {
		this.sendPort = sendPort;
	}

	public int getAutoFetchInterval() {
		return autoFetchInterval;
	}

	public void setAutoFetchInterval(int autoFetchInterval) {
		this.autoFetchInterval = autoFetchInterval;
	}

	public boolean isOutFetchEnable() {
		return outFetchEnable;
	}

	public void setOutFetchEnable(boolean outFetchEnable) {
		this.outFetchEnable = outFetchEnable;
	}

}
