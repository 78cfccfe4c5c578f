/*
 * Struts dispatch actions for customer orders: listing, opening forms, saving, reassigning,
 * recycling, activating, duplicate-mobile checks and statistics, all delegated to CustomerService
 * and its sibling services. List handlers bind request parameters into a query map, store a
 * SearchCondition in the UserSession so goBack and goBackWeb can restore it, add role filters from
 * the logged-in SysUser, and print the resulting Page as JSON. Form-opening handlers put a
 * timestamp into the session's tokinId, and the save handlers write only while that value is
 * non-null and clear it afterwards. A second submit of the same form therefore only forwards.
 * Batch handlers take a comma-separated "ids" parameter and apply one change per id.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.VedioUpload;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.adv.SubmitChannel;
import com.hs.mims.domain.front.ApplicationFormLog;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.domain.front.CustomerLog;
import com.hs.mims.service.adv.SubmitChannelService;
import com.hs.mims.service.front.ApplicationFormLogService;
import com.hs.mims.service.front.CustomerLogService;
import com.hs.mims.service.front.CustomerProcessService;
import com.hs.mims.service.front.CustomerService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CustomerAction extends StrutsAction{

	/**
	 * Service references are filled through the setters in this class and are shared by all
	 * handlers.
	 */
	private CustomerService customerService;
	private SysUserService sysUserService;
	private ApplicationFormLogService applicationFormLogService;
	private CustomerLogService customerLogService;
	private CustomerProcessService customerProcessService;
	private SubmitChannelService submitChannelService;	
	/**
	 * Bean property exposed through getUpdateToState and setUpdateToState.
	 */
	private Integer updateToState;
	/**
	 * Bean property exposed through getSourceType and setSourceType.
	 */
	private Integer sourceType;
	
	public void setApplicationFormLogService(ApplicationFormLogService applicationFormLogService){
		this.applicationFormLogService = applicationFormLogService;
	}
	
	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}

	public void setCustomerService(CustomerService customerService) {
		this.customerService = customerService;
	}

	public void setCustomerLogService(CustomerLogService customerLogService) {
		this.customerLogService = customerLogService;
	}
	
	public void setCustomerProcessService(
			CustomerProcessService customerProcessService) {
		this.customerProcessService = customerProcessService;
	}

	@SuppressWarnings("unchecked")
	public void queryByPage(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// The map starts from the request parameters, and the filters and sort below are added on
		// top of whatever the client sent.
		Map<String, Object> queryParameter =bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		// Stored so that goBack can put the same search back on the request when the user returns
		// to the list.
		UserSession.getInstance(request).setSearchCondition(sc);		
		
	    SysUser user = UserSession.getInstance(request).getSysUser();
		//如果当前登录用户是普通用户 (咨询量、客户管理)
	    if (user.getIsManager().intValue() == 6) {
		  queryParameter.put("operator", UserSession.getInstance(request).getSysUser().getId());
	    }	    
	    //如果当前登录用户是部门级别用户(咨询量、客户管理)
	    if (user.getIsManager().intValue() == 7) {
		  queryParameter.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
	    }

	    // Sort and direction are fixed here and overwrite any sort or dir sent by the client.
	    queryParameter.put("sort", "id");
		queryParameter.put("dir", "desc");
		Page page = customerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	/**
	 * 账户数据查询分页
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */	
	public void queryByPageAccount(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Builds the same query as queryByPage, with the same role filters and sort.
		Map<String, Object> queryParameter =bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);	
		
		SysUser user = UserSession.getInstance(request).getSysUser();
		//如果当前登录用户是普通用户(咨询量、客户管理)
	    if (user.getIsManager().intValue() == 6) {
	    	queryParameter.put("operator", UserSession.getInstance(request).getSysUser().getId());
	    }			
	    //如果当前登录用户是部门级别用户(咨询量、客户管理)
	    if (user.getIsManager().intValue() == 7) {
	    	queryParameter.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());
	    }
		
	    queryParameter.put("sort", "id");
		queryParameter.put("dir", "desc");
		Page page = customerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	@SuppressWarnings("unchecked")
	public void queryByPageForCustomer(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		// No role filter is added here, so the result depends only on the request parameters.
		Map<String, Object> queryParameter =bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);

		queryParameter.put("sort", "id");
		queryParameter.put("dir", "desc");
		Page page = customerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public ActionForward saveCustomer(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Put back on the request so the page reached after saving can redraw the previous search.
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition()); 
		
		
		 Customer customer = bindEntity(request, Customer.class);
		 SysUser user = UserSession.getInstance(request).getSysUser();
		//判断是不是部门主管(咨询量)
		 if (user.getIsManager().intValue() != 7) {
			 customer.setOperatorName(user.getUserName());
			 customer.setOperator(user.getId());
		 }

		 
		  // A null token means no form was opened since the last save, for example on a resubmit,
		  // so nothing is written.
		  if (UserSession.getInstance(request).getTokinId() == null) {
			  return mapping.findForward(customer.getToPage());		
		  }
	       // A non-empty id means an update of the bound fields; otherwise a new row is inserted
	       // with department, creation time, generated customer code, isDelete flag and account
	       // type filled in here.
	       if (customer.getId() != null && !"".equals(customer.getId())) {
				customerService.update(customer);	
				
			} else {
				customer.setDeptId(user.getDeptId());
				customer.setCreateDate(DateUtil.toDateTimeString(new Date()));
				customer.setCustomerCode(DataConfig.getKeyCode());
				customer.setIsDelete(Customer.ISDELETE_1);
				customer.setAccountType("电销");
				customerService.insert(customer);					
			}
	      // Clearing the token makes any repeat of this submit fall into the early return above.
	      UserSession.getInstance(request).setTokinId(null);
				return mapping.findForward(customer.getToPage());		
		
	}
	
	/**
	 * 未处理订单数查询
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void queryByService(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Integer> resultMap = new HashMap<String, Integer>();
		Map<String, Object> queryParameter =bindMap(request);
		// Counts rows with isDelete ISDELETE_1 plus whatever filters the request carries; only the
		// total count is returned, not the rows.
		queryParameter.put("isDelete", Customer.ISDELETE_1);
		queryParameter.put("currentPage", 1);
		queryParameter.put("limit", 200);
		
		Page page = customerService.queryForJquery(queryParameter);
		// The total is converted through its string form to fit the Integer map value.
		resultMap.put("result", Integer.parseInt(String.valueOf(page.getTotalCount())));
		printJson(response, JsonUtils.bean2Json(resultMap)); 
	}
	
	/**
	 * 获取未处理订单
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void getUntreatedMsg(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, String> resultMap = new HashMap<String, String>();
		Map<String, Object> queryParameter =bindMap(request);
		
		List<Map<String, Object>> list = customerService.getUntreatedMsg(queryParameter);
		String msg="";
		// Each row adds "USERNAME：未处理订单ACOUNT条；". For example, rows (u1, 3) and (u2, 5) give
		// "u1：未处理订单3条；u2：未处理订单5条；".
		for(Map<String, Object> map : list) {
			msg +=map.get("USERNAME").toString()+"：未处理订单"+map.get("ACOUNT").toString()+"条；";
		}
		StringBuffer s=new StringBuffer(msg);
		// The final "；" is swapped for "！", turning the example into "...u2：未处理订单5条！". An empty
		// list leaves an empty result string.
		if (msg.length() > 0) {
			s.replace(msg.length() - 1, msg.length(), "！");
		}
		resultMap.put("result", s.toString());
		printJson(response, JsonUtils.bean2Json(resultMap)); 
	}
	
	
	/**
	 * 修改客户状态
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveState(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition()); 
		Customer customer = bindEntity(request, Customer.class);	
		// Updates the bound fields. The reply is the same success text whatever the update did,
		// because nothing is returned to check.
		customerService.update(customer);
		
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "操作成功!");
		printJson(response, JsonUtils.bean2Json(resultMap)); 
	}
	/**
	 * 批量改派（维拍）
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward changeCustomer(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		Customer customer = bindEntity(request, Customer.class);
		
		
		// Writes only after goGaiPai has issued a token.
		if (UserSession.getInstance(request).getTokinId() == null) {
			return mapping.findForward(customer.getToPage());
	    }
       String ids=request.getParameter("ids");
       SysUser user = UserSession.getInstance(request).getSysUser();
       // For each id the stored row is read only for its customer code, so the log entry can be
       // tied to that customer.
       for(Integer i : DataConfig.getArrIds(ids)){ 
		   	Customer customerNew = customerService.get(i);
			CustomerLog customerLog = new CustomerLog();	
			customerLog.setCreateTime(DateUtil.toDateTimeString(new Date()));
			customerLog.setCustomerCode(customerNew.getCustomerCode());	
			customerLog.setAdvId(customer.getAdvInfoId());
			// The log text names the acting user and the advisor name taken from the form.
			customerLog.setUpdateContext("操作者【" + user.getUserName() + "】"+"改派给顾问【" + customer.getOperatorName() + "】。");
			customerLogService.insert(customerLog);
			// The same bound object is reused for every id and only its id changes, so each listed
			// row receives the same form values.
			customer.setId(i);
			//改派
		    customerService.update(customer);
       }
       UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward(customer.getToPage());
		
	}
	
	/**
	 * 维拍页面跳转
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward goGaiPai(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		// The ids are passed through unchanged so the reassignment form can send them back to
		// changeCustomer.
		request.setAttribute("ids", request.getParameter("ids"));	
		
		// Candidate advisors are the users of the current user's department.
		List<SysUser> list = sysUserService.getSysUserListByDepId(UserSession.getInstance(request).getSysUser().getDeptId());
		request.setAttribute("list", list);
		
		// Issues the token that changeCustomer requires before it will write.
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("weipai");
	}
	
	@SuppressWarnings("unchecked")
	public ActionForward get(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Customer customer = bindEntity(request, Customer.class);	
        SysUser user = UserSession.getInstance(request).getSysUser();
		
		// Without an id the form opens on the bound object, with no track records loaded.
		if (customer.getId() != null && !"".equals(customer.getId())) {
			customer = customerService.get(customer.getId());
			
			//跟踪记录
			Map<String, Object> queryParameter = new HashMap<String, Object>();
			// Track records are linked by customer code and show at most the newest 100, sorted by
			// track time descending.
			queryParameter.put("appUuid", customer.getCustomerCode());
			queryParameter.put("currentPage", 1);
			queryParameter.put("limit", 100);
			queryParameter.put("sort", "DATE_FORMAT(trackTime,'%Y-%m-%d %H:%i:%S')");
			queryParameter.put("dir", "desc");	
			
			Page page = applicationFormLogService.queryForJquery(queryParameter);
			List<ApplicationFormLog> logList = (List<ApplicationFormLog>)page.getData();
			request.setAttribute("applicationFormLogList", logList);
		}
		
		//判断是不是部门主管(咨询量)
		 if (user.getIsManager().intValue() == 7) {
			   List<SysUser> list = sysUserService.getSysUserListByDepId(user.getDeptId());
			   request.setAttribute("list", list);
			   request.setAttribute("manager", 1);
		    }
		
		// orderState is a required parameter: Integer.valueOf throws NumberFormatException when it
		// is missing or not a number.
		customer.setOrderSate(Integer.valueOf(request.getParameter("orderState")));
		request.setAttribute("customer", customer);
		// Issues the token that a following save handler checks.
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date())); 
		request.setAttribute("view", request.getParameter("isSee"));
		
		// The forward name comes straight from the toPage parameter.
		return mapping.findForward(request.getParameter("toPage"));
	}
	
	public ActionForward getAccount(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Customer customer = bindEntity(request, Customer.class);	
		
		// Reloads by id, so only the id from the request matters; other bound fields are
		// discarded.
		customer = customerService.get(customer.getId());
		request.setAttribute("customer", customer);
		String isSee=request.getParameter("isSee");
		request.setAttribute("isSee",isSee);			
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date())); 
		return mapping.findForward(request.getParameter("toPage"));
	}
	public ActionForward goBack(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		// Uses the page stored in the session's SearchCondition, so a list handler must have run
		// earlier in this session.
		return mapping.findForward(sc.getGoToPage());
	}
	public void getCustomerByMobile(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		String mobile = request.getParameter("mobile");
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("mobile", mobile);
		List<Customer> list = customerService.queryList(map);
		// Replies with plain text "true" when any customer has this mobile, else "false".
		if(list!=null && list.size()>0){
			printText(response,"true");
		}else{
			printText(response,"false");
		}
	}
	
	public ActionForward saveCustomerForWeb(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition()); 
		
		// Both state and type must be integer parameters; they choose the forward page through
		// forwardPath on every exit path.
		Integer state = Integer.valueOf(request.getParameter("state"));
		Integer type = Integer.valueOf(request.getParameter("type"));

		Customer customer = bindEntity(request, Customer.class);
		  if (UserSession.getInstance(request).getTokinId() == null) {
			  return mapping.findForward(forwardPath(state, type));		
		  }
		  // 获取专业投资品种
	      if (customer.getInvestVarieties()!=null && !customer.getInvestVarieties().equals("") ) {
	    	  customer.setInvestVarietiesName(replaceVarieties(customer.getInvestVarieties()));
	      }
	     //判断修改客户还是新增客户
	      if (customer.getId() != null && !"".equals(customer.getId())) {
	    	  customerService.update(customer);
		  } else {
			  // The state of the list page the form came from becomes the new order's state.
			  customer.setOrderSate(state);
			  //客服工单记在客服名下，其余记在操作人名下
			  if(state != null && state == 1){
					customer.setCustomerServiceId(UserSession.getInstance(request).getSysUser().getId());
					customer.setCustomerServiceName(UserSession.getInstance(request).getSysUser().getUserName());				 
			  }else{
				  customer.setOperator(UserSession.getInstance(request).getSysUser().getId());
				  customer.setOperatorName(UserSession.getInstance(request).getSysUser().getUserName());
			  }
			  customer.setDeptId(UserSession.getInstance(request).getSysUser().getDeptId());
			  customer.setCustomerCode(DataConfig.getKeyCode());
			  customer.setCreateDate(DateUtil.toDateTimeString(new Date()));
			  customer.setAccountType("电销");
			  // Orders created here are fixed to CUSTOMERTYPE_1 and ISDELETE_1 and get a generated
			  // customer code.
			  customer.setCustomerType(Customer.CUSTOMERTYPE_1);
			  customer.setIsDelete(Customer.ISDELETE_1);
			  customerService.insert(customer);
			  //新增进提交渠道表
			  insertIntoSubmitChannel(customer);
		  }
		  UserSession.getInstance(request).setTokinId(null);
		  return mapping.findForward(forwardPath(state, type));				
	}
	
	/**
	 * 新增客户进入提交渠道表
	 */
	public void insertIntoSubmitChannel(Customer customer){
		SubmitChannel submitChannel = new SubmitChannel();
		// Every record built here has source page "400" and submit channel 4.
		submitChannel.setFromPage("400");
		submitChannel.setSubmitChannel ( 4 );
		submitChannel.setOrderId(customer.getMobile());
		submitChannel.setCreateTime(DateUtil.toDateTimeString(new Date()));
		submitChannel.setCreateDate(DateUtil.getCurrentDateNoTime().toString());
		// A failure here is printed and swallowed, so saveCustomerForWeb still clears the token
		// and forwards normally.
		try{
			submitChannelService.insert(submitChannel); 
       }catch(Exception e){
           e.printStackTrace();
       }
		
	}
	
	public void queryCustomerForWebPage(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		SearchCondition sc = bindEntity(request,SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		Map<String, Object> queryParameter =bindMap(request);
		//1:客服 2: 电销
		Integer type = Integer.valueOf(queryParameter.get("type").toString());
		Integer state = Integer.valueOf(queryParameter.get("state").toString());
		//如果当前类型是客服
		if(type == 1){
		   //如果当前登录用者是普通用户 
		   if (UserSession.getInstance(request).getSysUser().getIsManager().intValue() == 6) {
			   queryParameter.put("customerServiceId", UserSession.getInstance(request).getSysUser().getId());
			   queryParameter.put("customerServiceName", UserSession.getInstance(request).getSysUser().getUserName());
		    }
		    if (UserSession.getInstance(request).getSysUser().getIsManager().intValue() == 7) {
		    	queryParameter.put("customerServiceIsNotNull", "not null");
				queryParameter.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());		  
		    }
		    // State 4 passes an " in (2,3)" fragment for the customer-state column instead of a
		    // single value.
		    if(state != null && state == 4){
		    	queryParameter.put("constumerStateList", " in (2,3)");
		    }
		}
		//如果当前类型是电销
		if(type == 2){
			 // In telesales view the same role split is applied to the operator fields.
			 if (UserSession.getInstance(request).getSysUser().getIsManager().intValue() == 6) {
				 queryParameter.put("operator", UserSession.getInstance(request).getSysUser().getId());
				 queryParameter.put("operatorName", UserSession.getInstance(request).getSysUser().getUserName());
			    }
			 if (UserSession.getInstance(request).getSysUser().getIsManager().intValue() == 7) {
			     queryParameter.put("operatorIsNotNull", "not null");
			     queryParameter.put("deptId", UserSession.getInstance(request).getSysUser().getDeptId());	
			    }		
		}
		
		queryParameter.put("isDelete", Customer.ISDELETE_1);		
		// The sort string carries its own desc terms, ordering by order time and then creation
		// time, so no dir key is set.
		queryParameter.put("sort", "DATE_FORMAT(order_time,'%Y-%m-%d %H:%i:%S') desc, DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S') desc");	
		Page page = customerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void queryCustomerRecruitForWebPage(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
	    SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);		
		Map<String, Object> queryParameter =bindMap(request);
		
		// Same sort and isDelete filter as queryCustomerForWebPage, without any role or type
		// filter.
		queryParameter.put("isDelete", Customer.ISDELETE_1);		
		queryParameter.put("sort", "DATE_FORMAT(order_time,'%Y-%m-%d %H:%i:%S') desc, DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S') desc");	
		
		Page page = customerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}

	
	/**
	 * 监控部门首页数据权限查询（部门主管和监控部门总管）
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void queryCustomerDpf(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter =bindMap(request);
		
		SysUser user = UserSession.getInstance(request).getSysUser();
		// Users of departments 19 and 7 see every department; anyone else is limited to their own
		// deptId.
		if(user.getDeptId() != 19 && user.getDeptId() != 7){
			//部门主管
			queryParameter.put("deptId", user.getDeptId());
		}
		
		queryParameter.put("isDelete", Customer.ISDELETE_1);
		queryParameter.put("sort", "DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S')");
		queryParameter.put("dir", "desc");	
		
		Page page = customerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	/**
	 * 当前客户是否存在实盘账户
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void getCustomerByShipanAccount(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		Customer customer=bindEntity(request, Customer.class);
		customer = customerService.get(customer.getId());
		
		// Any non-null isShipan value counts as having a live account; its actual value is not
		// checked.
		if(customer.getIsShipan()!=null){
			resultMap.put("result", true);
		}else{
			resultMap.put("result", false);
		}
		printJson(response, JsonUtils.bean2Json(resultMap));
	}
	
	@SuppressWarnings("unchecked")
	public ActionForward getCustomerForm(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Customer customer = bindEntity(request, Customer.class);
	     // Loads the stored customer and two record lists: tracks of type TRACKTYPE_2 and form
	     // submissions of type TRACKTYPE_4.
	     if (customer.getId() != null && !"".equals(customer.getId())) {
			customer = customerService.get(customer.getId());
			
			//跟踪记录
			Map<String, Object> queryParameter = new HashMap<String, Object>();
			queryParameter.put("appUuid", customer.getCustomerCode());
			queryParameter.put("trackType", ApplicationFormLog.TRACKTYPE_2);
			queryParameter.put("currentPage", 1);
			queryParameter.put("limit", 100);
			queryParameter.put("sort", "DATE_FORMAT(trackTime,'%Y-%m-%d %H:%i:%S')");
			queryParameter.put("dir", "desc");	
			
			Page page = applicationFormLogService.queryForJquery(queryParameter);
			List<ApplicationFormLog> logList = (List<ApplicationFormLog>)page.getData();
			
			//表单提交记录
			queryParameter.put("trackType", ApplicationFormLog.TRACKTYPE_4);
			Page pageIngold = applicationFormLogService.queryForJquery(queryParameter);
			List<ApplicationFormLog> logIngoldList = (List<ApplicationFormLog>)pageIngold.getData();
			
			request.setAttribute("applicationFormLogList", logList);
			request.setAttribute("logIngoldList", logIngoldList);
		}
	     //客服总监在首页点订单编辑
	    if (request.getParameter("kefu")!=null) {
	    	request.setAttribute("kefu", 1);
		}
	     
		request.setAttribute("customer", customer);
		request.setAttribute("state", request.getParameter("state"));	
		request.setAttribute("type", request.getParameter("type"));
		//只读标记
		request.setAttribute("view", request.getParameter("isSee"));
		request.setAttribute("ingold", request.getParameter("ingold"));
		// Issues the token that saveCustomerForWeb checks before writing.
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date())); 

		return mapping.findForward("addOrUpdateCustForm");	
	}
	
	/**
	 * 点击操作页面的修改客户状态
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward getCustStateForm(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Customer customer = bindEntity(request, Customer.class);
		 customer = customerService.get(customer.getId());
		 // updateToState is required; Integer.parseInt fails if it is missing or not numeric.
		 Integer updateToState = Integer.parseInt(request.getParameter("updateToState").toString());
		 
	     //客服总监在首页点订单编辑
	    if (request.getParameter("kefu") != null) {
	    	request.setAttribute("kefu", 1);
		}
		request.setAttribute("customer", customer);	
		request.setAttribute("state", request.getParameter("state"));	
		request.setAttribute("type", request.getParameter("type"));
		
		//修改目标状态
		request.setAttribute("updateToState", updateToState);
		//监控部门打开电销页面
		request.setAttribute("sourceType", request.getParameter("sourceType") == null ? null : request.getParameter("sourceType").toString());

	    UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date())); 

        return mapping.findForward("updateCustStateForm");	
	}
	
	/**
	 * 监控部门打开电销、客服页面
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward getCustMoniForm(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Customer customer = bindEntity(request, Customer.class);
		 customer = customerService.get(customer.getId());
		 
		 request.setAttribute("customer", customer);	
		 request.setAttribute("state", request.getParameter("state"));	
		 request.setAttribute("type", request.getParameter("type"));
		 
		 //修改目标状态
		 request.setAttribute("updateToState", request.getParameter("updateToState"));
		 //监控部门打开电销页面
		 request.setAttribute("sourceType", request.getParameter("sourceType") == null ? null : request.getParameter("sourceType").toString());

		 UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date())); 
		 
		 return mapping.findForward("updateCustMoniForm");	
	}
	
	public void updateToYx(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Customer customer = bindEntity(request, Customer.class);	
		 Map<String, String> resultMap = new HashMap<String, String>();
		 
	     // Writes the bound fields as they came from the request and replies with the activation
	     // message.
	     customerService.update(customer);
	     resultMap.put("result", "激活成功!");				
	     printJson(response, JsonUtils.bean2Json(resultMap)); 	
	}
	
	public void updateToBusiness(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Map<String, String> resultMap = new HashMap<String, String>();
		
		 String ids=request.getParameter("ids");
	     List<Customer> beanList = new ArrayList<Customer>();
	     // Each id gets its own freshly bound Customer. With a single reused object, every list
	     // entry would end up with the last id.
	     for(Integer i : getArrIds(ids)){ 
	    	//每个id使用独立的实体
	    	Customer customer = bindEntity(request, Customer.class);
	    	customer.setId(i);
	    	// Moving to the business department sets accountFlag 1, order state ORDERSATE_2 and an
	    	// empty operator name.
	    	customer.setAccountFlag(1);
	    	customer.setOrderSate(Customer.ORDERSATE_2);
	    	customer.setOperatorName("");
	    	beanList.add(customer);
	     }
	     // All rows are written in one updateBatch call after the list is built.
	     customerService.updateBatch(beanList);
	     beanList.clear();
	     
	     resultMap.put("result", "转业务部门成功!");				
	     printJson(response, JsonUtils.bean2Json(resultMap)); 	
	}
	
	/**
	 * 回收
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void updateRecycle(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Customer customer = bindEntity(request, Customer.class);	
		 Map<String, String> resultMap = new HashMap<String, String>();
		 String ids=request.getParameter("ids");
		 String parm=request.getParameter("parm");
		 
		 //无效回收
		 if(parm != null && parm.equals("wx")){
			 customer.setInvalidReason(99);
			 customer.setOrderSate(Customer.ORDERSATE_3);
		 }
		 // The ids go to the service as the raw comma-separated string, together with the
		 // recycler's department and customer level "99".
		 customer.setIds(ids);
		 customer.setDeptId(UserSession.getInstance(request).getSysUser().getDeptId());
		 customer.setCustomerLevel("99");
		 // Mode 1 is passed here and mode 2 in updateToAccept. A positive result counts as
		 // success; null or 0 reports failure.
		 Integer result = customerService.updateRecycle(customer, request, 1);
		 
		 if(result != null && result > 0){
			 resultMap.put("result", "回收成功!");				
		     printJson(response, JsonUtils.bean2Json(resultMap));
		 }else{
			 resultMap.put("result", "回收失败!");				
		     printJson(response, JsonUtils.bean2Json(resultMap));
		 }
	}
	
	public void updateToAccept(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Customer customer = bindEntity(request, Customer.class);	
		 Map<String, String> resultMap = new HashMap<String, String>();
		 // The operator id sent by the form names the user who receives the orders, and that
		 // user's department becomes the orders' department.
		 SysUser user = sysUserService.getSysUser(customer.getOperator());
		 String ids=request.getParameter("ids");
		 String toType=request.getParameter("type");
		 //监控打开电销页改派  
		 String toGw=request.getParameter("toGw");
		 
		 // Every dispatched order is set to ORDERSATE_3, whichever branch follows.
		 customer.setOrderSate(Customer.ORDERSATE_3);
		 customer.setIds(ids);
		 
		//type: 1:维拍或电销首页改派   空： 电销页改派
		if(toType != null && toType.equals("1")){
			customer.setOperator(user.getId());
		    customer.setOperatorName(user.getUserName());
		    customer.setNewTag(1);
		    customer.setOrderTime(DateUtil.toDateTimeString(new Date()));
		    
		    //toGw: 1: 改派给顾问(监控打开电销页改派 )    空： 否
		    if(toGw != null && toGw.equals("1")){
		    	customerProcessService.insertProcess(customer.getIds(), "TOGW", customer,true);
		    }else{
		    	customerProcessService.insertProcess(customer.getIds(), "TOGW", customer,false);
		    }
		}else{
			// Otherwise the operator is cleared but the target's name is kept, and a "TOZG"
			// process is recorded.
			customer.setOperator(null);	
			customer.setOperatorName(user.getUserName());
			
			//跟踪记录
			customerProcessService.insertProcess(customer.getIds(), "TOZG", customer,false);
		}
		 customer.setDeptId(user.getDeptId());
		 // Process records are written before this update runs; a result of 0 or null still leaves
		 // them in place and reports failure.
		 Integer result = customerService.updateRecycle(customer, request, 2);
		 
		 if(result != null && result > 0){
			 resultMap.put("result", "派单成功!");				
		     printJson(response, JsonUtils.bean2Json(resultMap));
		 }else{
			 resultMap.put("result", "派单失败!");				
		     printJson(response, JsonUtils.bean2Json(resultMap));
		 }
	}
	
	public void updateGwjd(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, String> resultMap = new HashMap<String, String>();
		Customer customer = bindEntity(request, Customer.class);
		
		SysUser user = UserSession.getInstance(request).getSysUser();
		
		// Accepting an order clears newTag and makes the current user its operator and department.
		customer.setNewTag(null);
		customer.setOperator(user.getId());
		customer.setOperatorName(user.getUserName());
		customer.setDeptId(user.getDeptId());
		
		 Integer result = customerService.updateGwjd(customer);
		 
		 if(result != null && result > 0){
			 resultMap.put("result", "接单成功!");				
		     printJson(response, JsonUtils.bean2Json(resultMap));
		 }else{
			 resultMap.put("result", "接单失败!");				
		     printJson(response, JsonUtils.bean2Json(resultMap));
		 }
	}
	
	public void updateActivation(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		 Map<String, String> resultMap = new HashMap<String, String>();
		 
		 String ids=request.getParameter("ids");
	     List<Customer> beanList = new ArrayList<Customer>();
	     // Same per-id binding as updateToBusiness; each row is set to CONSTUMER_STATE_4 with
	     // state name "激活".
	     for(Integer i : getArrIds(ids)){ 
	    	//每个id使用独立的实体
	    	Customer customer = bindEntity(request, Customer.class);
	    	customer.setId(i);
	    	customer.setConstumerState(Customer.CONSTUMER_STATE_4);
	    	customer.setConstumerStateName("激活");
	    	beanList.add(customer);
	     }
	     customerService.updateBatch(beanList);
	     beanList.clear();
	     
	     resultMap.put("result", "激活成功!");				
	     printJson(response, JsonUtils.bean2Json(resultMap)); 	
	}
	
	public ActionForward getGaiPai(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
			// Same as goGaiPai, except that SearchCondition is not restored and it forwards to
			// "gaipai".
			request.setAttribute("ids", request.getParameter("ids"));	
			List<SysUser> list = sysUserService.getSysUserListByDepId(UserSession.getInstance(request).getSysUser().getDeptId());
			request.setAttribute("list", list);	
			
			UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
			return mapping.findForward("gaipai");
	}
	
	/**
	 * 验证手机号是否已存在
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void queryCheckedMobile(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Customer customer = bindEntity(request, Customer.class);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		
		String id = request.getParameter("id");
		String mobile = request.getParameter("param");
		
		// An empty id becomes 0, which lets the service check a mobile for a customer that does
		// not exist yet; a missing id parameter makes equals throw.
		customer.setId(id.equals("") ? 0 : Integer.parseInt(id));
		customer.setMobile(mobile);
		
		boolean result=customerService.checkedMobile(customer);
		
		// true means the number is already taken and produces status "n" with a message; otherwise
		// status "y".
		if(result){
			resultMap.put("info", "该手机号码已经存在!");
			resultMap.put("status", "n");
		}else{
			resultMap.put("status", "y");
		}
		printJson(response, JsonUtils.bean2Json(resultMap)); 
	}
	
	/**
	 * 监控打开在线开户页面
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void queryCheckedToOpen(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		Customer customer = bindEntity(request,Customer.class);
		Map<String, Object> resultMap = new HashMap<String, Object>();
	
		customer=customerService.get(customer.getId());
		
		// Only the stored mobile of the customer named by id is checked, not any mobile sent in
		// the request.
		queryParameter.put("mobile", customer.getMobile());
		boolean result=customerService.checkedMobileForOnline(queryParameter);
		
		// true means another customer with an online account already uses this mobile, so the page
		// must block the action.
		if(result){
			//当前客户手机号码已经存在其他开户客户，不能操作
			resultMap.put("result", true);
		}else{
			//不存在
			resultMap.put("result", false);
		}
		printJson(response, JsonUtils.bean2Json(resultMap)); 
	}
	
	/**
	 * 电销、客服开户
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void queryGetBackChecked(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		Customer customer = bindEntity(request,Customer.class);
		Map<String, Object> resultMap = new HashMap<String, Object>();
	
		// ids is a comma-separated list; each entry must parse as an integer.
		String[] strArr = customer.getIds().split(",");
		boolean result=false;
		for(String str : strArr){
			// The query map is reused, with mobile overwritten for each customer in turn.
			customer=customerService.get(Integer.parseInt(str));
			
			queryParameter.put("mobile", customer.getMobile());
			result=customerService.checkedMobileForOnline(queryParameter);
			// Stops at the first conflict, so customer still refers to that order when the message
			// is built below.
			if(result){
				break;
			}
		}
		
		if(result){
			//当前客户手机号码已经存在其他开户客户，不能操作
			resultMap.put("result", true);
			// If no conflict is found, customer ends as the last loaded order, but this message is
			// not built.
			resultMap.put("msg", "订单号："+customer.getCustomerCode()+"手机号码："+customer.getMobile()+"已存在");
		}else{
			//不存在
			resultMap.put("result", false);
		}
		printJson(response, JsonUtils.bean2Json(resultMap)); 
	}
	
	/**
	 * 统计工单、接单、改派次数
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void getStatistics(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Customer customer = bindEntity(request, Customer.class);
		// The pattern is used only to parse an end date given without a start date.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Map<String, Object> queryParameter = new HashMap<String, Object>();
        Map<String, Object> resultMap = new HashMap<String, Object>();
        Calendar calendar = Calendar.getInstance();
        
   		//开始或结束至少有一个不为空
		if((customer.getStartDate() != null && !customer.getStartDate().equals("")) || (customer.getEndDate() != null && !customer.getEndDate().equals("") )){
			//开始不为空，结束为空
			if((customer.getStartDate() != null && !customer.getStartDate().equals("")) && (customer.getEndDate() == null || customer.getEndDate().equals(""))){
				//结束时间取当前时间之后30天
				calendar.add(Calendar.DATE,30);

				queryParameter.put("startDate", customer.getStartDate());
				queryParameter.put("endDate", DateUtil.toDateTimeString(new Date(calendar.getTime().getTime())));
			//开始为空，结束不为空
			}else if((customer.getStartDate() == null || customer.getStartDate().equals("")) && (customer.getEndDate() != null && !customer.getEndDate().equals(""))){
				//开始为空，结束不为空，查询结束之前30天
				calendar.setTime(sdf.parse(customer.getEndDate()));
				//让日期减30 
				calendar.add(Calendar.DATE,-30);

				queryParameter.put("endDate", customer.getEndDate());
				queryParameter.put("startDate", DateUtil.toDateTimeString(new Date(calendar.getTime().getTime())));
			}else{
				//开始不为空，结束不为空，直接查询
				queryParameter.put("startDate", customer.getStartDate());
				queryParameter.put("endDate", customer.getEndDate());
			}
		}else{
			//开始为空，结束为空，查询最新30天，即当天往前算30天
			queryParameter.put("endDate", DateUtil.toDateTimeString(new Date()));
			calendar.add(Calendar.DATE,-30);
			queryParameter.put("startDate", DateUtil.toDateTimeString(new Date(calendar.getTime().getTime())));
		}

		List<Map<String, Object>> listMap = customerService.getStatistics(queryParameter);
		resultMap.put("data", listMap);

		printJson(response, JsonUtils.bean2Json(resultMap));
	}
	
	public ActionForward saveCustomerExcel(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The uploaded spreadsheet is saved to a file first, and the service reads it from that
		// path.
		String fileName = VedioUpload.uploadExcel(request);
		String result = customerService.saveCustomerExcel(new File(fileName));
		
		// The service's result text is shown on the "excelOk" page.
		request.setAttribute("msg", result);
		return mapping.findForward("excelOk");
	}
	
	
	/**
	 * Maps a list page's state, and for states 4 and 5 its type, to a forward name. Unknown states
	 * give "", and a null state throws when the switch unboxes it.
	 */
	private  String forwardPath(Integer state,Integer type){
		  switch (state) {
		  case 1:
			  return "customer_400";
		  case 2:
			  //业务部门待接单
			  return "business_dcl";
		  case 3:
			  //业务部门的在途单 
			  return "business_purpose";
		  case 4:
			  //电销部门已开户/客服激活
			  if(type == 1){
			     return "customer_activation";
			  }
			  //业务部门已开户
			  if(type == 2){
				 return "business_ykh";  
			  }
		  case 5:
			  //电销/客服无效
			  if(type == 1){
				  return "customer_invalid";
			  }
			  //业务部门无效
			  if(type == 2){
				 return "business_invalid";  
			  }
			  //业务部门已完毕
			  if(type == 3){
				  return "customer_ywb";
			  }
		  //暂不分配
		  case 6:
			  //业务部门暂不分配
			  return "business_recycling";
		  case 7:
			  return "business_advs";
		  case 8:
			  return "updateCustMoniForm";
		  default:
			   return "";
		  }
	 }
	
	private String replaceVarieties(String varieties){
		// Each of the letters A to H is replaced wherever it appears, in this order. None of the
		// replacement names contains a letter from A to H, so a later step never rewrites an
		// earlier result.
		varieties = varieties.replaceAll("A", "黄金").
				replaceAll("B", "白银").
				replaceAll("C", "股票").
				replaceAll("D", "P2P").
				replaceAll("E", "基金").
				replaceAll("F", "期货").
				replaceAll("G", "银行理财").
				replaceAll("H", "其他");
		return varieties;
	}
	
	private List<Integer> getArrIds(String arrIds){
   	  List<Integer> listId = new ArrayList<Integer>();
   	  // An empty string or an entry that is not a number makes parseInt throw, so ids must look
   	  // like "3,7,12".
   	  for(String str : arrIds.split(",")){
   		listId.add(Integer.parseInt(str));
   	  }
   	 return listId;
    }
	
	/**
	 * 统计工单、接单、改派次数
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void getAllStatistics(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Customer customer = bindEntity(request, Customer.class);
		Map<String, Object> queryParameter = new HashMap<String, Object>();
        Map<String, Object> resultMap = new HashMap<String, Object>();
        
        // Only operatorName and operatorManager from the request filter both statistics queries.
        queryParameter.put("operatorName", customer.getOperatorName());
        queryParameter.put("operatorManager", customer.getOperatorManager());

		List<Map<String, Object>> listMap = customerService.getAllStatistics(queryParameter);
		List<Map<String, Object>> listMapTotal = customerService.getTotalStatistics(queryParameter);
		// When there are rows, a totals row labelled "合计" with an empty USERNAME is appended. Its
		// columns are copied from the first row of the totals query, which must therefore return
		// at least one row.
		if(listMap.size() > 0){
			Map<String, Object> beanMap = new HashMap<String, Object>();
			beanMap.put("USERNAME", "");
			beanMap.put("MANAGERNAME", "合计");
			beanMap.put("ACOUNT", listMapTotal.get(0).get("ACOUNT"));
			beanMap.put("DX", listMapTotal.get(0).get("DX"));
			beanMap.put("ZJKF", listMapTotal.get(0).get("ZJKF"));
			beanMap.put("GW", listMapTotal.get(0).get("GW"));
			beanMap.put("GJS", listMapTotal.get(0).get("GJS"));
			beanMap.put("DH", listMapTotal.get(0).get("DH"));
			beanMap.put("QT", listMapTotal.get(0).get("QT"));
			beanMap.put("SJPD", listMapTotal.get(0).get("SJPD"));
			listMap.add(beanMap);
		}
		resultMap.put("data", listMap);
		printJson(response, JsonUtils.bean2Json(resultMap));
	}
	
	public void getLevelStatistics(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The map stays empty, so the level statistics are not filtered by any request parameter.
		Map<String, Object> queryParameter = new HashMap<String, Object>();
        Map<String, Object> resultMap = new HashMap<String, Object>();
        int count = 0;
        
		List<Map<String, Object>> listMap = customerService.getLevelStatistics(queryParameter);
		for(Map<String, Object> map : listMap){
			// count is the sum of the CC column over all rows. For example, rows with CC 4 and 6
			// give 10; an empty list gives 0.
			count +=Integer.parseInt(map.get("CC").toString());
		}
		
		resultMap.put("data", listMap);
		resultMap.put("count", count);
		printJson(response, JsonUtils.bean2Json(resultMap));
	}
	
	public ActionForward goBackWeb(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		// type and state must be integer parameters; they choose the list page through
		// forwardPath, and the token is cleared before forwarding.
		Integer type = Integer.valueOf(request.getParameter("type"));
		Integer state = Integer.valueOf(request.getParameter("state"));
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward(forwardPath(state, type));	
	}

    public Integer getSourceType() {
	    return sourceType;
    }

    public void setSourceType(Integer sourceType) {
	    this.sourceType = sourceType;
    }

	public Integer getUpdateToState() {
		return updateToState;
	}

	public void setUpdateToState(Integer updateToState) {
		this.updateToState = updateToState;
	}

	public SubmitChannelService getSubmitChannelService() {
		return submitChannelService;
	}

	public void setSubmitChannelService(
			SubmitChannelService submitChannelService) {
		this.submitChannelService = submitChannelService;
	}

}
