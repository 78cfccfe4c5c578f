/*
 * Drives the application-form workflow through numbered stages: 1 pending, 2 customer, 3 business,
 * 4 visa, 5 return certificate and 6 outside line, with 7 mapped only to a view. Each request
 * carries the stage as state. It is parsed into the state field, used to choose filters or default
 * values, and then handed to forwardPath to pick the list view. The form page sets a session token
 * that saveApplicationForm and goBack clear. The listing stores the search condition in the
 * session, so save, delete and back can reopen the list with the same filter. Status changes,
 * counts, imports, soft deletes and mobile checks go through the form service, and the history
 * goes through the log service.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.VedioUpload;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.ApplicationForm;
import com.hs.mims.domain.front.ApplicationFormLog;
import com.hs.mims.service.front.ApplicationFormLogService;
import com.hs.mims.service.front.ApplicationFormService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ApplicationFormAction extends StrutsAction {

	/**
	 * 申请表Service层
	 */
	private ApplicationFormService applicationFormService;
	/**
	 * 申请表轨迹表Service层
	 */
	private ApplicationFormLogService applicationFormLogService;

	/**
	 * Stage parsed from the current request's state parameter; forwardPath and the stage checks
	 * read it back through getState.
	 */
	private Integer state;
	private Integer updateToState;

	// 设置applicationFormService
	public void setApplicationFormService(
			ApplicationFormService applicationFormService) {
		this.applicationFormService = applicationFormService;
	}

	// 设置applicationFormLogService
	public void setApplicationFormLogService(
			ApplicationFormLogService applicationFormLogService) {
		this.applicationFormLogService = applicationFormLogService;
	}

	/**
	 * 添加申请表、修改申请表都去这个页面
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward getApplicationForm(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ApplicationForm applicationForm = bindEntity(request, ApplicationForm.class);// 申请表实体类
		// Only an existing form gets its history: up to 100 log rows sharing its appUuid, newest
		// day first.
		if (applicationForm.getId() != null
				&& !"".equals(applicationForm.getId())) {
			applicationForm = applicationFormService.get(applicationForm
					.getId());

			Map<String, Object> queryParameter = new HashMap<String, Object>();
			queryParameter.put("appUuid", applicationForm.getAppUuid());
			queryParameter.put("currentPage", 1);
			queryParameter.put("limit", 100);

			// The sort key keeps only the day part of trackTime, so entries from the same day are
			// not ordered by time of day.
			queryParameter.put("sort", "DATE_FORMAT(trackTime,'%Y-%m-%d')");
			queryParameter.put("dir", "desc");

			Page page = applicationFormLogService
					.queryForJquery(queryParameter);
			@SuppressWarnings("unchecked")
			List<ApplicationFormLog> logList = (List<ApplicationFormLog>) page
					.getData();
			request.setAttribute("applicationFormLogList", logList);
		}

		request.setAttribute("applicationForm", applicationForm);
		// state and isSee are passed through untouched; the page uses them to know the stage and
		// whether to render read-only.
		request.setAttribute("state", request.getParameter("state"));// 操作了哪里1待处理，2客户模块3.商务模块，4签证，5回证，6外线
		request.setAttribute("view", request.getParameter("isSee"));// view：只读
																	// 1待处理只读，2客户模块只读，3.商务模块只读，4签证只读，5回证只读，6外线只读

		UserSession.getInstance(request).setTokinId(
				DateUtil.toDateTimeString(new Date()));
		// The token set just before this forward arms saveApplicationForm, which does not save
		// while the token is null.
		return mapping.findForward("addOrUpdateAppForm");

	}

	/**
	 * 更改申请表状态
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward getApplicationState(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 申请表实体类
		// Only the id of the bound entity is used; the full record is reloaded before the status
		// page is shown.
		applicationForm = applicationFormService.get(applicationForm.getId());

		request.setAttribute("applicationForm", applicationForm);// 赋值
		request.setAttribute("state", request.getParameter("state"));// 当前处于那个阶段
		// updateToState is the target stage; like state, it is passed on as the raw parameter
		// string.
		request.setAttribute("updateToState",
				request.getParameter("updateToState"));// 要跳转到的阶段
		UserSession.getInstance(request).setTokinId(
				DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("updateAppFormState");

	}

	/**
	 * 新增或修改申请表信息。不论是待处理区保存数据，客户区保存信息，业务部区保存信息，都用这个方法 区分是那个区的更新方法 通过 state
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward saveApplicationForm(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 申请表实体类
		// 为了返回正常转到正确的视图
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		// state is required and numeric; it also picks the view returned on every exit of this
		// method.
		setState(Integer.parseInt(request.getParameter("state").toString()));
		// 防止关闭窗口依然能提交数据
		if (UserSession.getInstance(request).getTokinId() == null) {
			// A null token means the form was already saved or left through goBack, so a resubmit
			// only returns to the list.
			return mapping.findForward(forwardPath(getState()));
		}
		if (applicationForm.getId() != null
				&& !"".equals(applicationForm.getId())) {// 修改
			applicationFormService.update(applicationForm); // 更新
		} else {
			// A new form gets its creation time and the not-deleted flag. Depending on the stage,
			// it also gets a progress value and the current user as owner.
			applicationForm.setAppCreateTime(DateUtil
					.toDateTimeString(new Date()));
			applicationForm.setAppIsdelete(ApplicationForm.APPISDELETE_1);
			// Example: state 4 from user u sets operatorName to u and progress to
			// CUSTOMERSSTATE_4. State 2 sets customerService instead, and states 3 and 7 leave the
			// progress value unset.
			if (getState() != null && getState().intValue() == 1) {// 待处理
				applicationForm
						.setCustomersState(ApplicationForm.CUSTOMERSSTATE_1);
			}
			if (getState() != null && getState().intValue() == 2) {// 客户区
				applicationForm.setCustomerService(UserSession
						.getInstance(request).getSysUser().getUserName());
				applicationForm
						.setCustomersState(ApplicationForm.CUSTOMERSSTATE_2);
			}
			if (getState() != null && getState().intValue() == 4) {// 签证
				applicationForm.setOperatorName(UserSession
						.getInstance(request).getSysUser().getUserName());
				applicationForm
						.setCustomersState(ApplicationForm.CUSTOMERSSTATE_4);
			}
			if (getState() != null && getState().intValue() == 5) {// 回证
				applicationForm.setOperatorName(UserSession
						.getInstance(request).getSysUser().getUserName());
				applicationForm
						.setCustomersState(ApplicationForm.CUSTOMERSSTATE_5);
			}
			if (getState() != null && getState().intValue() == 6) {// 外线
				applicationForm.setOperatorName(UserSession
						.getInstance(request).getSysUser().getUserName());
				applicationForm
						.setCustomersState(ApplicationForm.CUSTOMERSSTATE_6);
			}
			// A fresh key ties the form to its log entries, which getApplicationForm looks up by
			// appUuid.
			applicationForm.setAppUuid(DataConfig.getKeyCode());
			applicationFormService.insert(applicationForm);// 新增
		}
		// Clearing the token turns a second submit of the same page into a plain return to the
		// list.
		UserSession.getInstance(request).setTokinId(null);

		return mapping.findForward(forwardPath(getState()));
	}

	/**
	 * 查询 根据state不同查询不同的区
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void queryRecruitmentPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		// Saved so that later save, delete and back requests can restore this exact search.
		UserSession.getInstance(request).setSearchCondition(sc);
		Map<String, Object> queryParameter = this.bindMap(request);
		setState(Integer.parseInt(queryParameter.get("state").toString()));
		// Each stage from 1 to 6 adds one customersState filter; state 7 adds none.
		if (getState() != null && getState().intValue() == 1) {// 待处理
			queryParameter.put("customersState",
					ApplicationForm.CUSTOMERSSTATE_1);
		}

		if (getState() != null && getState().intValue() == 2) {// 客户区
			queryParameter.put("customersState",
					ApplicationForm.CUSTOMERSSTATE_2);
			// A user whose isManager is 2 sees only the forms where they are the customer service
			// person. Other users see all forms at this stage.
			if (UserSession.getInstance(request).getSysUser().getIsManager()
					.intValue() == 2) {
				queryParameter
						.put("customerService", UserSession.getInstance(request)
								.getSysUser().getUserName());
			} else {
				UserSession.getInstance(request).getSysUser().getIsManager().intValue();
			}
		}
		if (getState() != null && getState().intValue() == 3) {// 业务区
			queryParameter.put("customersState",
					ApplicationForm.CUSTOMERSSTATE_3);

		}
		if (getState() != null && getState().intValue() == 4) {// 签证
			queryParameter.put("customersState",
					ApplicationForm.CUSTOMERSSTATE_4);
			// Stages 4 to 6 narrow by operatorName instead. Example: state 5, isManager 2 and user
			// u give customersState CUSTOMERSSTATE_5 and operatorName u.
			if (UserSession.getInstance(request).getSysUser().getIsManager()
					.intValue() == 2) {
				queryParameter
						.put("operatorName", UserSession.getInstance(request)
								.getSysUser().getUserName());
			} else {
				UserSession.getInstance(request).getSysUser().getIsManager().intValue();
			}
		}
		if (getState() != null && getState().intValue() == 5) {// 回证
			queryParameter.put("customersState",
					ApplicationForm.CUSTOMERSSTATE_5);
			if (UserSession.getInstance(request).getSysUser().getIsManager()
					.intValue() == 2) {
				queryParameter
						.put("operatorName", UserSession.getInstance(request)
								.getSysUser().getUserName());
			} else {
				UserSession.getInstance(request).getSysUser().getIsManager().intValue();
			}
		}
		if (getState() != null && getState().intValue() == 6) {// 外线
			queryParameter.put("customersState",
					ApplicationForm.CUSTOMERSSTATE_6);
			if (UserSession.getInstance(request).getSysUser().getIsManager()
					.intValue() == 2) {
				queryParameter
						.put("operatorName", UserSession.getInstance(request)
								.getSysUser().getUserName());
			} else {
				UserSession.getInstance(request).getSysUser().getIsManager().intValue();
			}
		}
		// Soft-deleted forms are always excluded, and results come newest creation day first.
		queryParameter.put("appIsdelete", ApplicationForm.APPISDELETE_1);// 不删除的
		queryParameter.put("sort", "DATE_FORMAT(app_create_time,'%Y-%m-%d')");
		queryParameter.put("dir", "desc");

		Page page = applicationFormService.queryForJquery(queryParameter);
		this.printJson(response, JsonUtils.bean2Json(page));
	}

	/**
	 * 客户接单
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void updateAcceptByCustomer(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 实体类

		// Claims the bound form for the current user and moves it to the customer stage.
		applicationForm.setCustomerService(UserSession.getInstance(request)
				.getSysUser().getUserName());// 接单的人
		applicationForm.setCustomersState(ApplicationForm.CUSTOMERSSTATE_2);// 客户在接单的进度
		applicationFormService.updateAcceptByCustomer(applicationForm);// 更新

		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "接单成功!");
		this.printJson(response, JsonUtils.bean2Json(resultMap));

	}

	/**
	 * 客户经理把单转业务部
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void updateAcceptToBusiness(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 实体类

		String ids = request.getParameter("ids");
		// The same entity is reused: each id gets the business stage and its own transfer
		// timestamp before its own update call. The whole id list is parsed first, so a bad list
		// throws before any update runs.
		for (Integer i : getArrIds(ids)) {
			applicationForm.setCustomersState(ApplicationForm.CUSTOMERSSTATE_3);// 更新进度
			applicationForm.setTransferTime(DateUtil.toDateTimeString(new Date())); // 转业务时间
			applicationForm.setId(i);
			applicationFormService.updateAcceptToBusiness(applicationForm);// 更新
		}

		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "转业务部门成功!");
		this.printJson(response, JsonUtils.bean2Json(resultMap));

	}

	/**
	 * 业务部接单
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void updateAccept(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 实体类

		// Business department claim: the current user becomes the operator and progress moves to
		// stage 4.
		applicationForm.setOperatorName(UserSession.getInstance(request)
				.getSysUser().getUserName());// 接单的人
		applicationForm.setCustomersState(ApplicationForm.CUSTOMERSSTATE_4);// 业务部接单的进度
		applicationFormService.updateAccept(applicationForm);// 更新

		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "接单成功!");
		this.printJson(response, JsonUtils.bean2Json(resultMap));

	}

	/**
	 * 获取客户服务部门待接单的数量
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void pendingByService(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 实体类
		Map<String, Integer> resultMap = new HashMap<String, Integer>();
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		// Counts forms still waiting at the pending stage; the reply carries the page's total
		// count, not the number of rows fetched.
		queryParameter.put("customersState", ApplicationForm.CUSTOMERSSTATE_1);
		queryParameter.put("currentPage", 1);
		queryParameter.put("limit", 100);
		Page page = applicationFormService.pendingByService(queryParameter);

		resultMap.put("result",
				Integer.parseInt(String.valueOf(page.getTotalCount())));
		this.printJson(response, JsonUtils.bean2Json(resultMap));
	}

	/**
	 * 获取业务待接单的数量
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void pendingByBusiness(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 实体类
		Map<String, Integer> resultMap = new HashMap<String, Integer>();
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		// Same count as pendingByService, but for forms waiting at the business stage.
		queryParameter.put("customersState", ApplicationForm.CUSTOMERSSTATE_3);
		queryParameter.put("currentPage", 1);
		queryParameter.put("limit", 100);
		Page page = applicationFormService.pendingByBusiness(queryParameter);

		resultMap.put("result",
				Integer.parseInt(String.valueOf(page.getTotalCount())));
		this.printJson(response, JsonUtils.bean2Json(resultMap));
	}

	/**
	 * 导入Excel
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveApplicationFormExcel(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Saves the uploaded file first. Its path, the numeric state and the current user name
		// then go to the service import, and the browser is redirected to ok.jsp.
		String fileName = VedioUpload.uploadExcel(request);
		String userName = UserSession.getInstance(request).getSysUser()
				.getUserName();
		applicationFormService.saveApplicationFormExcel(new File(fileName),
				Integer.valueOf(request.getParameter("state")), userName);
		response.sendRedirect(request.getContextPath() + "/ok.jsp");// 上传文件成功，导入文件成功！
	}

	/**
	 * 删除申请表
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void deleteApplicationForm(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());//为了删除后 不改变查询条件
		ApplicationForm applicationForm = bindEntity(request,
				ApplicationForm.class);// 申请表实体类
		String ids = request.getParameter("ids");
		for (Integer i : getArrIds(ids)) {
			// Deletion is soft: each id gets DELETE_YES through a plain update. The listing skips
			// these rows because it filters on APPISDELETE_1.
			applicationForm.setAppIsdelete(DataConfig.DELETE_YES);
			applicationForm.setId(i);
			applicationFormService.update(applicationForm);// 更新
		}
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "删除成功!");
		this.printJson(response, JsonUtils.bean2Json(resultMap));
	}

	/**
	 * 判断手机号码是否存在
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void queryCheckedMobile(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ApplicationForm applicationForm = this.bindEntity(request,
				ApplicationForm.class);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		String id = request.getParameter("id");
		String mobile = request.getParameter("param");
		applicationForm.setAppMobilephone(mobile);
		// An empty id becomes 0 for a form not yet saved; the id parameter itself must be present.
		applicationForm.setId(id.equals("") ? 0 : Integer.parseInt(id));
		applicationForm.setAppMobilephone(applicationForm.getAppMobilephone());
		boolean result = applicationFormService
				.checkedMobile(applicationForm);
		// The reply has status n and a message when the number is already taken, and status y
		// otherwise.
		if (result == true) {
			resultMap.put("info", "该手机号码已经存在!");
			resultMap.put("status", "n");
		} else {
			resultMap.put("status", "y");
		}
		this.printJson(response, JsonUtils.bean2Json(resultMap));
	}

	/**
	 * 点击返回按钮 回到刚才的查询条件
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		SearchCondition sc = UserSession.getInstance(request)
				.getSearchCondition();
		// state must be present and numeric; it picks the list view to return to.
		setState(Integer.parseInt(request.getParameter("state").toString()));
		request.setAttribute("SearchCondition",sc);// 为了点击返回的时候返回原来的链接，视图
		// Clearing the token stops a later submit from the abandoned form page from saving.
		UserSession.getInstance(request).setTokinId(null);

		return mapping.findForward(forwardPath(getState()));
	}

	private String forwardPath(Integer state) {
		// The switch unboxes state, so a null stage throws; any number outside 1 to 7 yields an
		// empty forward name.
		switch (state) {
		case 1:
			return "applicationForm_dcl";// 待处理去待处理的Jsp
		case 2:
			return "applicationForm_dcl_custom";// 客户区
		case 3:
			return "applicationForm_dcl_business";// 业务区
		case 4:
			return "applicationForm_qz";// 签证
		case 5:
			return "applicationForm_hz";// 回证
		case 6:
			return "applicationForm_wx";// 外线
		case 7:
			return "applicationForm_ywb_custom";
		default:
			return "";
		}

	}

	// 根据传入的逗号分隔字符串取得id列表
	private List<Integer> getArrIds(String arrIds) {
		ArrayList<Integer> listId = new ArrayList<Integer>();
		// Example: "3,5,8" gives [3, 5, 8]. An empty string or a part with spaces throws
		// NumberFormatException.
		String[] parts = arrIds.split(",");
		for (String part : parts) {
			listId.add(Integer.parseInt(part));
		}
		return listId;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getUpdateToState() {
		return updateToState;
	}

	public void setUpdateToState(Integer updateToState) {
		this.updateToState = updateToState;
	}

}
