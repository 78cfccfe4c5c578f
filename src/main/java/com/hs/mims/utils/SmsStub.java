/*
 * Sends an Sms request as a SOAP call through Apache Axis to the endpoint URL given to the
 * constructor, and wraps the string result in SmsResponse. The caller fills the nine slots of Sms
 * through setIn0 to setIn8, then passes it to Sms. That method registers one string parameter per
 * slot and invokes the operation with the slot array.
 */
package com.hs.mims.utils;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;

/**
 * 短信网关 Web Service 客户端：以 SOAP 调用网关的 Sms 操作，参数 in0 至 in8，返回 out
 */
public class SmsStub {

	private static final String NAMESPACE = "http://sms.service";

	private final String url;

	public SmsStub(String url) {
		this.url = url;
	}

	public SmsResponse Sms(Sms sms) throws Exception {
		// A new Service and Call are built on every request, so no call state is shared between
		// sends.
		Call call = (Call) new Service().createCall();
		call.setTargetEndpointAddress(url);
		call.setOperationName(new QName(NAMESPACE, "Sms"));
		// Parameters are named in0 to in8 in array order, and invoke passes values by position, so
		// slot i must match parameter in i. An unset slot is sent as null.
		for (int i = 0; i < sms.in.length; i++) {
			call.addParameter("in" + i, XMLType.XSD_STRING, ParameterMode.IN);
		}
		call.setReturnType(XMLType.XSD_STRING);
		SmsResponse response = new SmsResponse();
		// The result is cast to String, so a non-string reply raises ClassCastException. Network
		// and SOAP errors propagate from invoke under the declared Exception.
		response.out = (String) call.invoke(sms.in);
		return response;
	}

	/**
	 * 请求：序列号、用户、密码、手机号、内容、发送时间、扩展号、类型、备用
	 */
	public static class Sms {
		/**
		 * Fixed at nine entries, so the loop in Sms always registers in0 to in8.
		 */
		private final Object[] in = new Object[9];

		public void setIn0(String value) { in[0] = value; }
		public void setIn1(String value) { in[1] = value; }
		public void setIn2(String value) { in[2] = value; }
		public void setIn3(String value) { in[3] = value; }
		public void setIn4(String value) { in[4] = value; }
		public void setIn5(String value) { in[5] = value; }
		public void setIn6(String value) { in[6] = value; }
		public void setIn7(String value) { in[7] = value; }
		public void setIn8(String value) { in[8] = value; }
	}

	public static class SmsResponse {
		/**
		 * out is written directly by Sms, which the enclosing class can do because it may access
		 * the private members of its nested classes.
		 */
		private String out;

		public String getOut() {
			return out;
		}
	}
}
