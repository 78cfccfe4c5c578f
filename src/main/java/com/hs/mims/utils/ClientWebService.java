/*
 * Wraps remote calls. Four methods each build an Apache Axis dynamic Call against a SOAP endpoint,
 * declare their string input parameters in the order the remote operation expects, and invoke it
 * with the token, an institution number and customer data, returning the service's string reply.
 * sendSms instead goes through SmsStub to the URL under the Settings key sms.url and trims the
 * reply. Each method creates its own Service and Call and shares only the constants; remote or
 * transport failures reach the caller as exceptions.
 */
package com.hs.mims.utils;

import com.hs.core.utils.Settings;
import com.hs.mims.domain.front.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;

public class ClientWebService {

    // 网址前缀
    private static final String urlname = "https://www.cms-tjpme.com/services/";

    // 开户
    private static final String MN = "openMiAccountForUnitService?wsdl";

    // 登陆 和修改密码
    private static final String SP = "openAccountServices?wsdl";

    // TOKEN
    private static final String tjpmeToken = "YOUR_TJPME_TOKEN";

    // 正式的机构号
    private static final String memberNo = "202";
    
    // 模拟的机构号
    private static final String memberNo_moni = "306";

    // 命名空间
    private static final String operationName = "http://impl.service.ta.ctis.com";

    // 客户注册
    public static String register(Customer c) throws Exception {
        // direct way
        Service service = new Service();
        // Every method builds a fresh Call, so no Axis state carries over between requests.
        Call call = (Call) service.createCall();

        // 请求的URL
        call.setTargetEndpointAddress(urlname + SP);
        // 请求的方法名
        call.setOperationName("register");
        // The declared parameters must match the invoke array below position by position: eleven
        // names for eleven values.
        call.addParameter("tjpmeToken", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("memberNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("customerName", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("userName", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("papersType", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("papersNum", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("gender", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("province", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("city", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("area", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("email", XMLType.XSD_STRING, ParameterMode.IN);

        // 返回类型
        call.setReturnType(org.apache.axis.encoding.XMLType.XSD_STRING);
        // This replaces the plain operation name set above with a namespaced QName, which is the
        // name the request is sent under.
        call.setOperationName(new javax.xml.namespace.QName(operationName, "register"));
        call.setUseSOAPAction(true);
        // papersType is always sent as 2 and email as an empty string; area receives the
        // customer's address, and getSex must be non-null because toString is called on it.
        return (String) call.invoke(new Object[] { tjpmeToken, memberNo, c.getCustomerName(), c.getTjUserName(), "2", c.getPapersNum(), c.getSex().toString(), c.getProvinceName(), c.getCityName(), c.getAddress(), "" });
    }

    // 开户接口
    public static String openAccount(Customer c) throws Exception {
        // direct way
        Service service = new Service();
        Call call = (Call) service.createCall();

        // 请求的URL
        call.setTargetEndpointAddress(urlname + SP);
        // 请求的方法名
        call.setOperationName("openAccount");
        // Six declared parameters, matching the six values passed to invoke.
        call.addParameter("tjpmeToken", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("memberNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("userName", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("customerNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("tradePWD", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("phonePWD", XMLType.XSD_STRING, ParameterMode.IN);

        // 返回类型
        call.setReturnType(org.apache.axis.encoding.XMLType.XSD_STRING);
        call.setOperationName(new javax.xml.namespace.QName(operationName, "openAccount"));
        call.setUseSOAPAction(true);
        // customerNo is filled from getUserName and userName from getTjUserName; the same password
        // is sent as both the trade and the phone password.
        return (String) call.invoke(new Object[] { tjpmeToken, memberNo, c.getTjUserName(), c.getUserName(), c.getPassword(), c.getPassword() });
    }

    // 绑卡接口
    public static String checkBankCard(Customer c) throws Exception {
        // direct way
        Service service = new Service();
        Call call = (Call) service.createCall();

        // 请求的URL
        call.setTargetEndpointAddress(urlname + SP);
        // 请求的方法名
        call.setOperationName("checkBankCard");
        call.addParameter("tjpmeToken", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("memberNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("customerNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("bankAcc", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("bankID", XMLType.XSD_STRING, ParameterMode.IN);

        // 返回类型
        call.setReturnType(org.apache.axis.encoding.XMLType.XSD_STRING);
        call.setOperationName(new javax.xml.namespace.QName(operationName, "checkBankCard"));
        call.setUseSOAPAction(true);
        // The bank id comes from DataConfig, looked up by the customer's bank name; customerNo
        // again comes from getUserName.
        return (String) call.invoke(new Object[] { tjpmeToken, memberNo, c.getUserName(), c.getVisaCardNo(), DataConfig.getBankId(c.getSignBankName()) });
    }

    
    /**
     * 注册和开户合成接口
     * @param customerNo
     * @param customerName
     * @param gender
     * @param tradePWD
     */
    public static String openAndCheck(String customerNo, String customerName, String papersType, 
    		String papersNum, String gender, String province, String city, String area, String tradePWD , String phonePWD) throws Exception{
         // direct way
        Service service = new Service();
        Call call = (Call) service.createCall();

        // 请求的URL
        call.setTargetEndpointAddress(urlname + MN);
        // 请求的方法名
        call.setOperationName("openAndCheck");
        call.addParameter("tjpmeToken", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("memberNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("customerNo", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("customerName", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("papersType", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("papersNum", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("gender", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("province", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("city", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("area", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("tradePWD", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("phonePWD", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("email", XMLType.XSD_STRING, ParameterMode.IN);

        // 返回类型
        call.setReturnType(org.apache.axis.encoding.XMLType.XSD_STRING);
        call.setOperationName(new javax.xml.namespace.QName(operationName, "openAndCheck"));
        call.setUseSOAPAction(true);

        // Unlike the other calls this one uses the MN endpoint and memberNo_moni rather than
        // memberNo; thirteen declared parameters match thirteen values, with email always empty.
        return (String) call.invoke(new Object[] { tjpmeToken, memberNo_moni, customerNo, customerName, papersType, papersNum, gender, province, city, area, tradePWD, phonePWD, ""});
    }
    
    
    /**
     * Sends content to mobile through SmsStub and returns an identifier cut from the reply, or
     * null when the reply is null.
     */
    public static String sendSms(String content,String mobile) throws Exception{
    	String sn="YOUR_SMS_SN",user="YOUR_SMS_USER",pw="YOUR_SMS_PASSWORD";
    	String out = null;
    	String url = Settings.get("sms.url");
        SmsStub smsStub = new SmsStub(url);
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        
        SmsStub.Sms sms = new SmsStub.Sms();
        sms.setIn0(sn);
        sms.setIn1(user);
        sms.setIn2(pw);
        sms.setIn3(mobile);
        sms.setIn4(content);
        Date m = new Date();
        //日期格式
        sms.setIn5("000000"+df.format(m));
        sms.setIn6("");
        sms.setIn7("1");
        sms.setIn8("");
        
        SmsStub.SmsResponse res=smsStub.Sms(sms); 
        if(res.getOut()!=null){
         // 取第一个 & 之前的片段，去掉前 7 个字符
         StringTokenizer tokenizer = new StringTokenizer(res.getOut(),"&");
         // Example: a reply of result=12345&x=1 gives the first token result=12345, and dropping
         // seven characters leaves 12345; a first token shorter than seven characters makes
         // substring throw.
         String session = tokenizer.nextToken();
         out=session.substring(7,session.length());
        }else
        out =res.getOut();
        return out;
    }

}
