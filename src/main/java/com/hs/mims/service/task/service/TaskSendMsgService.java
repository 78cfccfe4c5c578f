package com.hs.mims.service.task.service;

/**
 * 发送短信定时任务
 * 
 * @Title :TaskSendMsgService
 */
public interface TaskSendMsgService {

	/**
	 * 发送短信
	 */
	public void sendCustomerMsg() throws Exception;
}
