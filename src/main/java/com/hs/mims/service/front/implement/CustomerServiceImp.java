/*
 * Customer service layer: it wraps CustomerDao for queries and updates, checks for duplicate
 * mobile numbers, imports customers from Excel, logs order recycle and dispatch actions, and runs
 * two account-opening flows against ClientWebService. Most lookups by mobile or ID number pass the
 * SQL fragment "t.order_sate !=5" to the DAO, so rows with that order_sate are ignored.
 * Live-account opening records its progress per account through OnlineStateService: register sets
 * state 1, open sets 2 and the bank-card check sets 3. A retry reads that state and resumes after
 * the last completed step. Each outcome of an opening attempt is written to OpenAccountLogs and
 * the customer is sent an SMS.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.dao.DatadictDao;
import com.hs.dolphin.domain.Datadict;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.dao.adv.SubmitChannelDao;
import com.hs.mims.dao.front.CustomerDao;
import com.hs.mims.dao.front.CustomerProcessDao;
import com.hs.mims.dao.front.OpenAccountLogsDao;
import com.hs.mims.domain.adv.SubmitChannel;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.domain.front.CustomerLog;
import com.hs.mims.domain.front.CustomerProcess;
import com.hs.mims.domain.front.Member;
import com.hs.mims.domain.front.OnlineState;
import com.hs.mims.domain.front.OpenAccountLogs;
import com.hs.mims.service.adv.AdvAccountService;
import com.hs.mims.service.front.CustomerLogService;
import com.hs.mims.service.front.CustomerService;
import com.hs.mims.service.front.OnlineStateService;
import com.hs.mims.utils.BaseConfigObj;
import com.hs.mims.utils.ClientWebService;
import com.hs.mims.utils.DataConfig;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.util.Assert;

/**
 * Every collaborator arrives through a setter and none is created here, so all of them must be
 * injected before any method runs.
 */
public class CustomerServiceImp implements CustomerService {
	/**
	 * Main store for customer rows; nearly every method below reads or writes through it.
	 */
	private CustomerDao customerDao;
	/**
	 * Holds the per-account opening state that openAccount reads to decide which remote steps
	 * still have to run.
	 */
	private OnlineStateService onlineStateService;

	private AdvAccountService advAccountService;

	/**
	 * Receives one log row for each success or failure of an opening attempt.
	 */
	private OpenAccountLogsDao openAccountLogsDao;
	private SubmitChannelDao submitChannelDao;
	private CustomerLogService customerLogService;
	private DatadictDao datadictDao;

	/**
	 * Used only by updateGwjd to stamp and close customer process records.
	 */
	private CustomerProcessDao customerProcessDao;
	
	public void setSubmitChannelDao(SubmitChannelDao submitChannelDao) {
		this.submitChannelDao = submitChannelDao;
	}

	public void setCustomerDao(CustomerDao customerDao) {
		this.customerDao = customerDao;
	}

	public void setDatadictDao(DatadictDao datadictDao) {
		this.datadictDao = datadictDao;
	}

	public void setOpenAccountLogsDao(OpenAccountLogsDao openAccountLogsDao) {
		this.openAccountLogsDao = openAccountLogsDao;
	}

	public void setCustomerLogService(CustomerLogService customerLogService) {
		this.customerLogService = customerLogService;
	}

	
	public OnlineStateService getOnlineStateService() {
		return onlineStateService;
	}

	public void setOnlineStateService(OnlineStateService onlineStateService) {
		this.onlineStateService = onlineStateService;
	}

	public void setCustomerProcessDao(CustomerProcessDao customerProcessDao) {
		this.customerProcessDao = customerProcessDao;
	}
	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return customerDao.queryPagedJquery(map);
	}

	@Override
	public void insert(Customer customer) throws Exception {
		// Inserts the customer only when no counted row has the same mobile. The ad record and
		// submit-channel record below are written in either case, so a repeat submission still
		// records where it came from.
		Map<String, Object> parmMap = new HashMap<String, Object>();
		parmMap.put("mobile", customer.getMobile());
		// This condition string goes to the DAO as written; rows whose order_sate is 5 are left
		// out of the duplicate check.
		parmMap.put("searchCondition", "t.order_sate !=5");
		List<Customer> l = customerDao.query(parmMap);
		if (l.size() == 0) {
			customerDao.insert(customer);
		}
		if (customer.getAdvInfoId() != null) {
			advAccountService.insertAdvBySubmit(customer, null, null);
		}
		if (customer.getSubmitChannel() != null) {
			insetSubmitChannel(customer);
		}
	}
	private void insetSubmitChannel(Customer customer){
		// The submit-channel row is keyed by the customer's mobile, and its createTime and
		// createDate come from separate new Date() calls.
		SubmitChannel sc = new SubmitChannel();
		sc.setCreateTime(DateUtil.toDateTimeString(new Date()));
		sc.setFromPage(customer.getFromPage());
		sc.setSubmitChannel(customer.getSubmitChannel());
		sc.setCreateDate(DateUtil.toDateString(new Date()));
		sc.setOrderId(customer.getMobile());
		sc.setIp(customer.getIp());
		submitChannelDao.insert(sc);
	}
	public void setAdvAccountService(AdvAccountService advAccountService) {
		this.advAccountService = advAccountService;
	}

	@Override
	public void update(Customer customer) throws Exception {
		customerDao.updateSelective(customer);
	}

	@Override
	public void delete(Customer customer) throws Exception {
		customerDao.remove(customer);
	}

	@Override
	public List<Customer> queryList(Map<String, Object> map) {
		return customerDao.query(map);
	}

	@Override
	public Customer get(Integer id) {
		return customerDao.get(id);
	}

	@Override
	public boolean checkedMobile(Customer customer) throws Exception {
		// Returns true when the mobile conflicts with a counted row. With a null or zero id, any
		// match is a conflict. For an existing customer, the id of the first returned row decides:
		// customer 7 with rows [7] gives false, and rows [9] gives true.
		boolean result = false;
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		queryParameter.put("mobile", customer.getMobile());
		queryParameter.put("searchCondition", "t.order_sate !=5");
		// Asks for one page of at most two rows; only the total count and the first row are used.
		queryParameter.put("currentPage", 1);
		queryParameter.put("limit", 2);
		Page page = customerDao.queryPagedJquery(queryParameter);
		if (page.getTotalCount() == 0) {
			return false;
		}
		List<Customer> pageList = (List<Customer>) page.getData();
		if (customer.getId() == null || customer.getId()==0) {
			if (page.getTotalCount() > 0) {
				result = true;
			}
		}

		if (customer.getId() != null && customer.getId() != 0) {
			if (page.getTotalCount() > 0) {
				Integer firstId = pageList.get(0).getId();
				Integer customerId = customer.getId();
				if(firstId.intValue() != customerId.intValue()){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public boolean checkedImportExcel(Customer customer) throws Exception {
		// Same logic as checkedMobile, but without the order_sate condition, so rows of every
		// order_sate count. saveCustomerExcel uses it to skip numbers that are already stored.
		boolean result = false;
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		queryParameter.put("mobile", customer.getMobile());
		queryParameter.put("currentPage", 1);
		queryParameter.put("limit", 2);
		Page page = customerDao.queryPagedJquery(queryParameter);
		if (page.getTotalCount() == 0) {
			return false;
		}
		List<Customer> pageList = (List<Customer>) page.getData();
		if (customer.getId() == null || customer.getId()==0) {
			if (page.getTotalCount() > 0) {
				result = true;
			}
		}

		if (customer.getId() != null && customer.getId() != 0) {
			if (page.getTotalCount() > 0) {
				Integer firstId = pageList.get(0).getId();
				Integer customerId = customer.getId();
				if(firstId.intValue() != customerId.intValue()){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public void updateBatch(List<Customer> customerList) throws Exception {
		customerDao.updateSelectiveBatch_2(customerList);
	}

	@Override
	public boolean checkedMobileForOnline(Map<String, Object> queryParameter)
			throws Exception {
		// Adds the order_sate condition to the caller's own map, so the caller sees that key
		// afterwards. Returns true when at least one row matches the remaining keys.
		boolean result = false;
		queryParameter.put("searchCondition", "t.order_sate !=5");
		List<Customer> l = new ArrayList<Customer>();
		l = customerDao.query(queryParameter);
		if (l.size() == 0) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 
	 * 方法描述 ：注册接口
	 * 
	 * @param oal
	 * @param customer
	 * @param onlineState
	 * @return
	 * @throws Exception
	 */
	private Map<String, Object> getRegisterAccountResult(OpenAccountLogs oal,
			Customer customer, OnlineState onlineState) throws Exception {
		// Returns null when registration succeeds and a map with result=false and msg when it
		// fails. openAccount relies on this null-or-map contract for all three steps.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		String result = ClientWebService.register(customer);
		// "1" is the only success code. Any other code is looked up in the open-account message
		// map for both msg and the log; a code missing from the map gives a null message.
		if (!result.equals("1")) {
			resultMap.put("result", false);
			resultMap.put("msg", BaseConfigObj.getInstance().getOpenAccountMap()
					.get(result));

			oal.setReturnCode(result);
			oal.setReturnCodeName((String) BaseConfigObj.getInstance()
					.getOpenAccountMap().get(result));
			oal.setOperatStep("注册接口验证失败");
			openAccountLogsDao.insert(oal);

			// On failure the attempt is logged first, then the customer gets the generic error
			// SMS.
			sendErrorSms(customer.getMobile());
			return resultMap;
		}

		// Registration is the only step that inserts the state row. The later steps update it by
		// account, so for a new account this step must run first.
		onlineState.setState(OnlineState.STATE_1);
		onlineStateService.insert(onlineState);
		return null;
	}

	/**
	 * 
	 * 方法描述 ：调用穿透开户接口(开户成功以后给用户发送账户和密码短信)
	 * 
	 * @param oal
	 * @param customer
	 * @param onlineState
	 * @return
	 * @throws Exception
	 */
	private Map<String, Object> getOpenAccountResult(OpenAccountLogs oal,
			Customer customer, OnlineState onlineState) throws Exception {
		// Same null-or-map contract as registration. On success the state moves to 2, the customer
		// is texted the account and password, and the row is updated.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		String result = ClientWebService.openAccount(customer);
		if (!result.equals("1")) {
			resultMap.put("result", false);
			resultMap.put("msg", BaseConfigObj.getInstance().getOpenAccountMap()
					.get(result));
			oal.setReturnCode(result);
			oal.setReturnCodeName((String) BaseConfigObj.getInstance()
					.getOpenAccountMap().get(result));

			oal.setOperatStep("开户接口验证失败");
			openAccountLogsDao.insert(oal);

			sendErrorSms(customer.getMobile());
			return resultMap;
		}
		onlineState.setState(OnlineState.STATE_2);
		onlineStateService.updateSelectiveByAccount(onlineState);

		// 开户成功给用户发送短信密码
		sendSms(customer.getMobile(), customer.getUserName(),
				customer.getPassword(), 1);
		// A fresh object carrying only the id, open date, password and isShipan=0, so the update
		// is limited to these populated fields.
		Customer c = new Customer();
		c.setId(customer.getId());
		c.setOpenDate(DateUtil.toDateString(new Date()));
		c.setPassword(customer.getPassword());
		c.setIsShipan(0);
		customerDao.updateSelective(c);
		return null;
	}

	/**
	 * 
	 * 方法描述 ：发送短信
	 * 
	 * @param mobile
	 * @param account
	 * @param password
	 * @throws Exception
	 */
	private void sendSms(String mobile, String account, String password,
			int type) throws Exception {
		// Type 1 builds the live-account text and any other value the demo-account text. Both end
		// with the same fixed suffix.
		StringBuilder sb = new StringBuilder();
		if (type == 1) {
			sb.append("您的实盘账号");
			sb.append(account);
			sb.append("密码");
			sb.append(password);
		} else {
			sb.append("您的模拟账号");
			sb.append(account);
			sb.append("密码");
			sb.append(password);
		}
		sb.append("请登陆交易系统修改密码,咨询4000000000");
		// The remote result is only printed to standard output; a failed send does not change the
		// flow.
		String result = ClientWebService.sendSms(sb.toString(), mobile);
		System.out.println(mobile + ".................:" + result);
	}

	/**
	 * 
	 * 方法描述 ：发送错误短信
	 * 
	 * @param mobile
	 * @throws Exception
	 */
	private void sendErrorSms(String mobile) throws Exception {
		// Sent after every failed remote call in this class; its result is only printed.
		StringBuilder sb = new StringBuilder();
		sb.append("抱歉，您的操作失败！可能是：1您填写的信息有误；2在周末等非交易时间内开户或签约。请致电4000000000咨询。");
		String result = ClientWebService.sendSms(sb.toString(), mobile);
		System.out.println(mobile + ".................:" + result);
	}

	/**
	 * 
	 * 方法描述 ：调用验证签约信息接口
	 * 
	 * @param oal
	 * @param customer
	 * @param onlineState
	 * @return
	 * @throws Exception
	 */
	private Map<String, Object> getcheckBankCardResult(OpenAccountLogs oal,
			Customer customer, OnlineState onlineState) throws Exception {

		// Last live-opening step. On success the state becomes 3, and on failure the same
		// log-and-error-SMS path as the other steps runs.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		String result = ClientWebService.checkBankCard(customer);
		if (!result.equals("1")) {
			resultMap.put("result", false);
			resultMap.put("msg", BaseConfigObj.getInstance().getOpenAccountMap()
					.get(result));
			oal.setReturnCode(result);
			oal.setReturnCodeName((String) BaseConfigObj.getInstance()
					.getOpenAccountMap().get(result));
			oal.setOperatStep("银行开户接口验证失败");
			openAccountLogsDao.insert(oal);
			sendErrorSms(customer.getMobile());
			return resultMap;
		}
		onlineState.setState(OnlineState.STATE_3);
		onlineStateService.updateSelectiveByAccount(onlineState);
		return null;
	}

	@Override
	public Map<String, Object> openAccount(Customer customer, Member member)
			throws Exception {
		// 返回值数据Map 重要
		Map<String, Object> resultMap = new HashMap<String, Object>();
		Random r = new Random();
		// 日志对象
		OpenAccountLogs oal = new OpenAccountLogs();
		// Looks for an earlier customer with the same ID number and a live account, so a person
		// who opens again reuses the same account names.
		Map<String, Object> pamMap = new HashMap<String, Object>();
		pamMap.put("papersNum", customer.getPapersNum());
		pamMap.put("searchCondition", "t.order_sate !=5");
		pamMap.put("shipanAccount", "t.shipan_account IS NOT NULL");
		Customer cx = customerDao.getShiPanCustomer(pamMap);
		// No earlier account: the trading account comes from the ID number, and the login name
		// from a random int in 0..999999998. Both are saved at once so later failures keep them.
		if (cx == null || cx.getShipanAccount().equals("")) {
			customer.setUserName(DataConfig.getTradAccount(customer
					.getPapersNum()));
			customer.setShipanAccount(customer.getUserName());
			customer.setTjUserName(DataConfig.getTradUserName(Integer
					.toString(r.nextInt(999999999))));
			customer.setTjLoginName(customer.getTjUserName());
			customerDao.updateSelective(customer);
		} else {
			// An earlier account is reused together with its customer type; nothing is written to
			// the database in this branch.
			customer.setCustomerType(cx.getCustomerType());
			customer.setUserName(cx.getShipanAccount());
			customer.setTjUserName(cx.getTjLoginName());
		}
		customer.setSex(Integer.valueOf(DataConfig.getSex(customer
				.getPapersNum())));
		// A password generated by DataConfig replaces any password on the incoming customer.
		String pws = DataConfig.getTradPsw();
		customer.setPassword(pws);//使用自定义密码
		customer.setIsShipan(Customer.ISSHIPAN_1);
		customer.setOpenDate(DateUtil.toDateString(new Date()));

		// 设置日志基本信息
		setOpenAccountLogs(oal, customer, 1);
		OnlineState onlineState = new OnlineState();
		onlineState.setAccount(customer.getUserName());
		resultMap.put("errorResult", "");
		// The stored state picks the resume point. No row or a null state runs all three steps; 1
		// runs open and bank check; 2 runs the bank check only; any other value runs no remote
		// step and goes straight to success.
		OnlineState onlineStateModel = onlineStateService
				.getOnlineState(onlineState);
		if (onlineStateModel == null
				|| onlineStateModel.getState() == null) {

			resultMap = getRegisterAccountResult(oal, customer, onlineState);

			// A non-null map means the step failed; it already holds result=false and msg, and
			// errorResult is added for the caller.
			if (resultMap != null) {

				resultMap.put("errorResult", "开户失败");
				return resultMap;
			}
			resultMap = getOpenAccountResult(oal, customer, onlineState);

			if (resultMap != null) {

				resultMap.put("errorResult", "开户失败");
				return resultMap;
			}
			resultMap = getcheckBankCardResult(oal, customer, onlineState);

			if (resultMap != null) {

				// A failed bank check still reports the opened account name, because the open step
				// has already succeeded.
				resultMap
						.put("errorResult",
								"你的申请开户成功，银行卡验证失败；原因：<br/>【开户已成功】开户账号是："
										+ customer.getUserName()
										+ "<br/>【验证银行卡失败】你可以<a href='http://www.broker.example/kaihu/shipan.html'>【返回重新提交 】</a>，输入正确的银行卡进行验证。 （提示：输入三次错误的银行卡信息，账户会被锁定。解锁请拨打客服专线4000000000）");

				return resultMap;
			}

		} else {
			Integer tempState = onlineStateModel.getState();
			if (tempState == 1) {

				resultMap = getOpenAccountResult(oal, customer, onlineState);

				if (resultMap != null) {

					resultMap.put("errorResult", "开户失败");
					return resultMap;
				}

				resultMap = getcheckBankCardResult(oal, customer, onlineState);

				if (resultMap != null) {

					resultMap
							.put("errorResult",
									"你的申请开户成功，银行卡验证失败；原因：<br/>【开户已成功】开户账号是："
											+ customer.getUserName()
											+ "<br/>【验证银行卡失败】你可以<a href='http://www.broker.example/kaihu/shipan.html'>【返回重新提交 】</a>，输入正确的银行卡进行验证。 （提示：输入三次错误的银行卡信息，账户会被锁定。解锁请拨打客服专线4000000000）");

					return resultMap;
				}
			}
			if (tempState == 2) {
				resultMap = getcheckBankCardResult(oal, customer, onlineState);

				if (resultMap != null) {

					resultMap
							.put("errorResult",
									"你的申请开户成功，银行卡验证失败；原因：<br/>【开户已成功】开户账号是："
											+ customer.getUserName()
											+ "<br/>【验证银行卡失败】你可以<a href='http://www.broker.example/kaihu/shipan.html'>【返回重新提交 】</a>，输入正确的银行卡进行验证。 （提示：输入三次错误的银行卡信息，账户会被锁定。解锁请拨打客服专线4000000000）");

					return resultMap;
				}

			}

		}
		// Reached only when no step failed; the log row records the live-opening success.
		oal.setReturnCode("1");
		oal.setReturnCodeName("实盘开户成功");
		oal.setOperatStep("实盘开户成功");
		openAccountLogsDao.insert(oal);
		// Marks the customer row as opened, with the sex and account type derived in
		// updateCustomerState.
		updateCustomerState(customer);
		// Writes whatever state the last executed step set. When no step ran, onlineState carries
		// only the account.
		onlineStateService.updateSelectiveByAccount(onlineState);

		member.setAccount(customer.getUserName());
		member.setMemberName(customer.getCustomerName());
		member.setUserName(customer.getTjUserName());
		member.setEmail(customer.getEmail());
		member.setIsDelete(Member.ISDELETE_1);
		member.setMemberStatus(Member.MEMBERSTATUS_1);

		// The member password comes from the first stored row with this mobile, so it matches what
		// was saved. With no such row the member's password stays unchanged.
		Map<String, Object> pamMap1 = new HashMap<String, Object>();
		pamMap1.put("mobile", customer.getMobile());
		pamMap1.put("searchCondition", "t.order_sate !=5");
		List<Customer> tempCList = customerDao.query(pamMap1);
		if (tempCList != null && tempCList.size() > 0) {
			member.setPassword(tempCList.get(0).getPassword());
		}
		
		// A new map, so keys left over from earlier steps never reach a successful result.
		resultMap = new HashMap<String, Object>();
		resultMap.put("result", true);
		resultMap.put("member", member);
		return resultMap;
	}

	/**
	 * 
	 * 方法描述 ：设置日志基本信息
	 * 
	 * @param oal
	 * @param customer
	 * @param type
	 */
	private void setOpenAccountLogs(OpenAccountLogs oal, Customer customer,
			Integer type) {
		// Optional customer fields are copied only when non-null. Open type, mobile, ID number and
		// creation time are set every time.
		if (customer.getCustomerName() != null) {
			oal.setCustomName(customer.getCustomerName());
		}
		if (customer.getUserName() != null) {
			oal.setAccountName(customer.getUserName());
		}
		if (customer.getSignBankName() != null) {
			oal.setBank(customer.getSignBankName());
		}
		if (customer.getVisaCardNo() != null) {
			oal.setBankCard(customer.getVisaCardNo());
		}
		if (customer.getTjUserName() != null) {
			oal.setTjLoginName(customer.getTjUserName());
		}
		if (customer.getIp() != null) {
			oal.setIp(customer.getIp());
		}
		oal.setOpenType(type);
		oal.setMobile(customer.getMobile());
		oal.setIdCard(customer.getPapersNum());
		oal.setCreateTime(DateUtil.toDateTimeString(new Date()));
		// Only live opening (type 1) records the agreement note; demo opening passes 2 and gets
		// none.
		if(type == 1){
			oal.setNote("客户已阅读并同意《风险提示书》《客户协议书》《投资者权责告知函》");
		}
	}

	@Override
	public Map<String, Object> openAndCheck(Customer c) throws Exception {
		// 日志对象
		OpenAccountLogs oal = new OpenAccountLogs();

		// 返回值数据Map 重要
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// Looks for an earlier demo account for the same ID number, mirroring the live-account
		// lookup in openAccount.
		Map<String, Object> parmMap = new HashMap<String, Object>();
		parmMap.put("papersNum", c.getPapersNum());
		parmMap.put("searchCondition", "t.order_sate !=5");
		parmMap.put("moniAccoun", "t.moni_account IS NOT NULL");
		Customer cx = customerDao.getMoniCustomer(parmMap);

		// Reuses the earlier demo account name or generates one from the ID number; unlike
		// openAccount, the generated name is not saved here.
		if (cx == null || cx.getMoniAccoun().equals("")) {
			c.setUserName(DataConfig.getMoyiTradAccount(c.getPapersNum()));
			c.setMoniAccoun(c.getUserName());
		} else {
			c.setCustomerType(cx.getCustomerType());
			c.setUserName(cx.getMoniAccoun());
		}
		String sex = DataConfig.getSex(c.getPapersNum());
		// Makes sure a customer row exists for this mobile and returns its id, which is then set
		// on c so the final state update targets that row.
		Integer id = setCustomer(c, sex, null);
		// 设置日志基本信息
		setOpenAccountLogs(oal, c, 2);

		if (id != null) {
			c.setId(id);
		}
		c.setIsMoni(Customer.ISMONI_1);
		// Opens and checks the demo account in one remote call, with fixed location values and
		// fixed trailing strings; "1" is success as in the live steps.
		String result = ClientWebService.openAndCheck(c.getUserName(),
				c.getCustomerName(), "2", c.getPapersNum(), sex, "浙江省", "杭州市",
				"上城区", "202202888", "202202888");
		if (!result.equals("1")) {
			resultMap.put("result", false);
			resultMap.put("msg", BaseConfigObj.getInstance().getOpenAccountMap()
					.get(result));

			oal.setReturnCode(result);
			oal.setReturnCodeName((String) BaseConfigObj.getInstance()
					.getOpenAccountMap().get(result));

			oal.setOperatStep("模拟开户接口验证失败");
			openAccountLogsDao.insert(oal);

			sendErrorSms(c.getMobile());
			return resultMap;
		}
		// The SMS password is the same constant passed as the last argument of the remote call.
		sendSms(c.getMobile(), c.getUserName(), "202202888", 2);
		oal.setReturnCode("1");
		oal.setReturnCodeName("模拟开户成功");
		oal.setOperatStep("模拟开户成功");
		openAccountLogsDao.insert(oal);
		// Stores the raw sex digit, which updateCustomerState maps again: "0" gives 0 here, then 1
		// in the row.
		c.setSex(Integer.valueOf(sex));
		updateCustomerState(c);
		if (resultMap == null) {
			resultMap = new HashMap<String, Object>();
		}
		resultMap.put("result", true);
		resultMap.put("customer", c);
		return resultMap;
	}

	private void updateCustomerState(Customer c)
			throws IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		// Works on a property copy, so the caller's customer keeps its own sex and flags.
		Customer s = new Customer();
		PropertyUtils.copyProperties(s, c);
		if (c.getSex() != null) {
			// Sex 0 maps to 1 and every other value to 2; a null sex stays null.
			s.setSex(c.getSex().equals(0) ? 1 : 2);
		}
		if (c.getIsShipan() != null) {
			s.setIsShipan(Customer.ISSHIPAN_1);
		}
		if (c.getIsMoni() != null) {
			s.setIsMoni(Customer.ISMONI_1);
		}
		// Every caller ends up with state 2 and the matching state name, whatever the earlier
		// state was.
		s.setConstumerState(2);
		s.setConstumerStateName("已开户");
		// Customer type 1 gives the phone-sales account type; null or any other type gives the
		// internet type.
		if (c.getCustomerType() == null) {
			s.setAccountType("互联网");
		} else {
			if (c.getCustomerType().intValue() == 1) {
				s.setAccountType("电销");
			} else {
				s.setAccountType("互联网");
			}
		}
		// Without an id, the first counted row with the same mobile supplies it. With no match,
		// the copied null id is left in place.
		if (c.getId() != null) {
			s.setId(c.getId());
		} else {
			Map<String, Object> parmMap = new HashMap<String, Object>();
			parmMap.put("mobile", c.getMobile());
			parmMap.put("searchCondition", "t.order_sate !=5");
			List<Customer> l = customerDao.query(parmMap);
			if (l != null && l.size() > 0) {
				s.setId(l.get(0).getId());
			}
		}
		customerDao.updateSelective(s);
	}

	@Override
	public Integer setCustomer(Customer c, String sex, Member member)
			throws Exception {
		// Finds the customer by mobile. A new row gets a fresh code, website source, customer type
		// 2 and today's demo date, and its id comes from the DAO insert cast to Integer.
		Map<String, Object> parmMap = new HashMap<String, Object>();
		parmMap.put("mobile", c.getMobile());
		parmMap.put("searchCondition", "t.order_sate !=5");
		List<Customer> l = customerDao.query(parmMap);
		Integer id = null;
		if (l.size() == 0) {
			c.setCreateDate(DateUtil.toDateTimeString(new Date()));
			c.setCustomerCode(DataConfig.getKeyCode());
			c.setOrderSate(Customer.ORDERSATE_2);
			c.setSource(Customer.SOURCE_3);
			c.setSourceName("官网");
			c.setOrderSate(Customer.ORDERSATE_2);
			if (sex != null) {
				// Sex "0" becomes 1 and any other non-null string becomes 2.
				c.setSex(sex.equals("0") ? 1 : 2);
			}
			c.setCustomerType(Customer.CUSTOMERTYPE_2);
			c.setIsDelete(Customer.ISDELETE_1);
			c.setMoniDate(DateUtil.toDateString(new Date()));
			id = (Integer) customerDao.insert(c);
		} else {
			// An existing row keeps its stored fields; only its id is returned.
			id = l.get(0).getId();
		}
		// Channel and ad records are written whether the row was new or already existed.
		if (c.getSubmitChannel() != null) {
			insetSubmitChannel(c);
		}
		if (c.getAdvInfoId() != null) {
			advAccountService.insertAdvBySubmit(c, null, null);
		}
		// This timestamp is not saved here, but openAndCheck later copies c into its final update,
		// so the update carries it.
		c.setCreateDate(DateUtil.toDateTimeString(new Date()));
		return id;
	}
	
	@Override
	public Integer setCustomerFromWeiZhan(Customer c, String sex, Member member)
			throws Exception {
		// Identical to setCustomer except for the source code and source name given to new rows.
		Map<String, Object> parmMap = new HashMap<String, Object>();
		parmMap.put("mobile", c.getMobile());
		parmMap.put("searchCondition", "t.order_sate !=5");
		List<Customer> l = customerDao.query(parmMap);
		Integer id = null;
		if (l.size() == 0) {
			c.setCreateDate(DateUtil.toDateTimeString(new Date()));
			c.setCustomerCode(DataConfig.getKeyCode());
			c.setOrderSate(Customer.ORDERSATE_2);
			c.setSource(Customer.SOURCE_11);
			c.setSourceName("微网站");
			c.setOrderSate(Customer.ORDERSATE_2);
			if (sex != null) {
				c.setSex(sex.equals("0") ? 1 : 2);
			}
			c.setCustomerType(Customer.CUSTOMERTYPE_2);
			c.setIsDelete(Customer.ISDELETE_1);
			c.setMoniDate(DateUtil.toDateString(new Date()));
			id = (Integer) customerDao.insert(c);
		} else {
			id = l.get(0).getId();
		}
		if (c.getSubmitChannel() != null) {
			insetSubmitChannel(c);
		}
		if (c.getAdvInfoId() != null) {
			advAccountService.insertAdvBySubmit(c, null, null);
		}
		c.setCreateDate(DateUtil.toDateTimeString(new Date()));
		return id;
	}

	@Override
	public Integer updateRecycle(Customer model, HttpServletRequest request,
			Integer type) throws Exception {

		// ids is a comma-separated list; a null list stops the call with an
		// IllegalArgumentException before anything is logged.
		Assert.notNull(model.getIds(), "ids条件不能为空!");
		SysUser s = UserSession.getInstance(request).getSysUser();
		for (Integer id : getArrIds(model.getIds())) {
			CustomerLog customerLog = new CustomerLog();
			customerLog.setCreateTime(DateUtil.toDateTimeString(new Date()));
			Customer customer = customerDao.get(id);
			// Type 1 logs a recycle naming the order's current operator. Type 2 logs a dispatch to
			// the operator and department on the model. Any other type logs only an error text,
			// without customer code or log type.
			if (type == 1) {
				customerLog.setUpdateContext("操作者【" + s.getUserName()
						+ "】回收【" + customer.getOperatorName() + "】订单。");
				customerLog.setCustomerCode(customer.getCustomerCode());
				customerLog.setOperator(s.getUserName());
				customerLog.setAdvId(customer.getAdvInfoId());
				customerLog.setType(CustomerLog.CUSTOMERLOG_TYPE_3);
			} else if (type == 2) {
				customerLog.setUpdateContext("操作者【" + s.getUserName() + "】派单给【"
						+ model.getOperatorName() + "】。");
				customerLog.setCustomerCode(customer.getCustomerCode());
				customerLog.setOperator(s.getUserName());
				customerLog.setSendTo(model.getOperatorName());
				customerLog.setSendDeptId(model.getDeptId());
				customerLog.setAdvId(customer.getAdvInfoId());
				// A dispatch with newTag 1 is logged as type 2; a null or other newTag is logged
				// as type 1.
				if (model.getNewTag() != null && model.getNewTag() == 1) {
					customerLog.setType(CustomerLog.CUSTOMERLOG_TYPE_2);
				} else {
					customerLog.setType(CustomerLog.CUSTOMERLOG_TYPE_1);
				}
			} else {
				customerLog.setUpdateContext("type类型错误");
			}
			customerLogService.insert(customerLog);
		}
		// Without an operator the operator name is cleared too, so the bulk update never carries a
		// name without an operator.
		if(model.getOperator()==null)
		{
			model.setOperatorName(null);
		}
		// One bulk update covers every listed id after all the log rows are written.
		return customerDao.updateRecycle(model);
	}

	@Override
	public Integer updateGwjd(Customer model) throws Exception {
		// Process timestamps are parsed with this pattern; a stored value in any other format
		// makes parse throw ParseException.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Customer customer = customerDao.get(model.getIds());
		
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("customerCode", customer.getCustomerCode());
		map.put("flag", CustomerProcess.FLAG_1);
		
		// Only a process record with FLAG_1 is stamped. The flag is checked again, and after
		// stamping it moves to FLAG_2 so the record is not stamped twice.
		CustomerProcess bean = customerProcessDao.getCustomerProcessByCode(map);
		if(bean!=null&&bean.getFlag()==1){
			bean.setGwTime(DateUtil.toDateTimeString(new Date()));

			// The time lag is measured from zgTime when it is present, otherwise from sjgTime, and
			// is stored as the string form of DateUtil.compareOfDateMin.
			if (bean.getZgTime() != null && !bean.getZgTime().equals("")) {
				bean.setGwTimelag(String.valueOf(DateUtil.compareOfDateMin(
						df.parse(bean.getZgTime()),
						df.parse(bean.getGwTime()))));
			} else {
				bean.setGwTimelag(String.valueOf(DateUtil.compareOfDateMin(
						df.parse(bean.getSjgTime()),
						df.parse(bean.getGwTime()))));
			}
			bean.setFlag(CustomerProcess.FLAG_2);
			customerProcessDao.updateSelective(bean);
		}
		// The recycle update runs even when no process record matched; unlike updateRecycle, no
		// customer log is written.
		return customerDao.updateRecycle(model);
	}
	

	@Override
	public String saveCustomerExcel(File file) throws Exception {
		String msg = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Customer customer = null;
		List<Customer> listCustomer = new ArrayList<Customer>();
		Set<String> setCode = new HashSet<String>();
		// Reads only the first sheet and skips row 0 as a header. Columns 0 to 3 are mobile, note,
		// province and city, and any later columns are ignored.
		Workbook rwb = Workbook.getWorkbook(file);
		Sheet sheet = rwb.getSheet(0);
		int rsColumns = sheet.getColumns();
		int rows = sheet.getRows();
		for (int i = 1; i < rows; i++) {
			customer = new Customer();
			for (int j = 0; j < rsColumns; j++) {

				if (j == 0) {
					if (sheet.getCell(j, i).getContents() != null
							&& !(sheet.getCell(j, i).getContents().equals(""))) {
						customer.setMobile(sheet.getCell(j, i).getContents());
					}
				}
				if (j == 1) {
					if (sheet.getCell(j, i).getContents() != null
							&& !(sheet.getCell(j, i).getContents().equals(""))) {
						customer.setNote(sheet.getCell(j, i).getContents());
					}
				}
				if (j == 2) {
					if (sheet.getCell(j, i).getContents() != null
							&& !(sheet.getCell(j, i).getContents().equals(""))) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("name_like", sheet.getCell(j, i).getContents());
						List<Datadict> lx = datadictDao.query(map);
						if (lx != null && !lx.isEmpty()) {
							// Province and city take the first Datadict entry matching the cell
							// text; with no match they stay unset.
							customer.setProvince(lx.get(0).getId());
							customer.setProvinceName(lx.get(0).getName());
						}
					}
				}
				if (j == 3) {
					if (sheet.getCell(j, i).getContents() != null
							&& !(sheet.getCell(j, i).getContents().equals(""))) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("name_like", sheet.getCell(j, i).getContents());
						List<Datadict> lx = datadictDao.query(map);
						if (lx != null && !lx.isEmpty()) {
							customer.setCity(lx.get(0).getId());
							customer.setCityName(lx.get(0).getName());
						}
					}
				}
			}
			// Numbers already stored are not inserted but added to the returned message, separated
			// by "</br>". The check looks only at the database, so two rows in the same file are
			// not compared with each other.
			boolean result = this.checkedImportExcel(customer);
			if (!result) {
				String code = "";
				// Draws up to 20 codes for one not yet used in this import. If all 20 are taken,
				// the last code drawn is used anyway.
				for (int k = 0; k < 20; k++) {
					code = DataConfig.getKeyCode();
					if (!setCode.contains(code)) {
						setCode.add(code);
						break;
					}
				}
				customer.setCustomerCode(code);
				customer.setSource(8);
				customer.setSourceName("购买数据");
				customer.setSourceChannel(8);
				customer.setSourceChannelName("购买数据");
				customer.setIsDelete(Customer.ISDELETE_1);
				customer.setOrderSate(Customer.ORDERSATE_2);
				customer.setCreateDate(DateUtil.toDateTimeString(new Date()));
				listCustomer.add(customer);
			} else {
				msg += customer.getMobile() + "</br>";
			}
		}
		// Every new row is inserted in one batch after the whole sheet is read, so no row is saved
		// if reading fails partway.
		customerDao.insertBatch_2(listCustomer);
		return msg;
	}

	@Override
	public List<Map<String, Object>> getAllStatistics(Map<String, Object> map) {
		return customerDao.getAllStatistics(map);
	}
	@Override
	public List<Map<String, Object>> getTotalStatistics(Map<String, Object> map) {
		return customerDao.getTotalStatistics(map);
	}
	
	@Override
	public List<Map<String, Object>> getUntreatedMsg(Map<String, Object> map) {
		return customerDao.getUntreatedMsg(map);
	}
	
	
	@Override
	public List<Map<String, Object>> getStatistics(Map<String, Object> map) {
		return customerDao.getStatistics(map);
	}
	@Override
	public List<Map<String, Object>> getLevelStatistics(Map<String, Object> map) {
		return customerDao.getLevelStatistics(map);
	}

	@Override
	public Integer updateByCode(Customer model) throws Exception {
		return customerDao.updateByCode(model);
	}

	private List<Integer> getArrIds(String arrIds) {
		// Splits on commas and parses each part: "3,15" gives [3, 15]. An empty part or one with
		// spaces, such as " 15", throws NumberFormatException.
		List<Integer> listId = new ArrayList<Integer>();
		String[] strArr = arrIds.split(",");
		for (String str : strArr) {
			listId.add(Integer.parseInt(str));
		}
		return listId;
	}


}
