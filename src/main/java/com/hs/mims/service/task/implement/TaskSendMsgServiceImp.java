/*
 * Sends a daily summary text message. It reads channel statistics for today's date and collects
 * the mobile numbers of SendMsg records with type 1 and enable 1. It joins those numbers into one
 * comma-separated string and passes that string, with a formatted message, to
 * ClientWebService.sendSms. Both collaborators are injected through setters and must be set before
 * sendCustomerMsg runs.
 */
package com.hs.mims.service.task.implement;

import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.domain.front.SendMsg;
import com.hs.mims.service.adv.SubmitChannelService;
import com.hs.mims.service.front.implement.SendMsgServiceImp;
import com.hs.mims.service.task.service.TaskSendMsgService;
import com.hs.mims.utils.ClientWebService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskSendMsgServiceImp implements TaskSendMsgService {
	private SendMsgServiceImp sendMsgService;
	private SubmitChannelService submitChannelService;

	public void setSubmitChannelService(
			SubmitChannelService submitChannelService) {
		this.submitChannelService = submitChannelService;
	}

	public void setSendMsgService(SendMsgServiceImp sendMsgService) {
		this.sendMsgService = sendMsgService;
	}

	@Override
	public void sendCustomerMsg() throws Exception {
		Map<String, Object> parameter = new HashMap<String, Object>();
		parameter.put("createDate", DateUtil.toDateString(new Date()));
		String customerCount = String
				.valueOf(submitChannelService.getChannelStatistics(parameter));
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		queryParameter.put("type", 1);
		queryParameter.put("enable", 1);
		List<SendMsg> userList = sendMsgService.queryList(queryParameter);
		// Returning here also stops the trailing-comma trim below from running on an empty string.
		// There its start index would be -1 and StringBuffer.replace would throw.
		if (userList.isEmpty()) {
			return;
		}
		String mobileStr = "";
		for (int i = 0; i < userList.size(); i++) {
			mobileStr += userList.get(i).getMobile() + ",";
		}
		StringBuffer s = new StringBuffer(mobileStr);
		// Drops the comma added after the last number, so "a,b," becomes "a,b".
		s.replace((mobileStr.length() - 1), mobileStr.length(), "");
		String result = ClientWebService.sendSms(
				getMsg(new Date(), customerCount), s.toString());
		System.out.println("sendmessage:" + result);

	}
	
	private String getMsg(Date d, String customerCount) {

		StringBuilder sb = new StringBuilder();
		sb.append(DateUtil.getStringMonthDateAndYear(d));
		sb.append(",截至今日");
		sb.append(DateUtil.getStringHouse(new Date()) + 1);
		sb.append("点：互联网客户总数");
		sb.append(customerCount);
		sb.append("个。");
		return sb.toString();
	}
}
