/*
 * Serves a customer's application-form log as three Struts handlers: a JSON page of entries for
 * one appUuid, adding an entry, and deleting one. Each handler binds request parameters with the
 * inherited bindEntity or bindMap, calls the injected service, and writes JSON straight to the
 * response instead of returning a forward. Adding an entry also stamps the customer whose customer
 * code equals the entry's appUuid, so appUuid and customer code are used as the same key.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.ApplicationFormLog;
import com.hs.mims.domain.front.Customer;
import com.hs.mims.service.front.ApplicationFormLogService;
import com.hs.mims.service.front.CustomerService;
import com.hs.mims.utils.SearchCondition;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ApplicationFormLogAction extends StrutsAction {
    /**
     * Both services are filled through the setters below and stay null until then, so any handler
     * called before that fails with a NullPointerException.
     */
    private ApplicationFormLogService applicationFormLogService;
    private CustomerService customerService;

    public void setApplicationFormLogService(
	    ApplicationFormLogService applicationFormLogService) {
	this.applicationFormLogService = applicationFormLogService;
    }

    public void setCustomerService(CustomerService customerService) {
	this.customerService = customerService;
    }

    /**
     * 客商操作记录列表查询
     */
    public void queryRecruitmentPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	ApplicationFormLog applicationFormLog = bindEntity(request,
		ApplicationFormLog.class);
	SearchCondition sc = bindEntity(request, SearchCondition.class);
	// The bound search condition is kept in the user session so a later handler, such as a goBack,
	// can put it back on the request and restore the list filters.
	UserSession.getInstance(request).setSearchCondition(sc);
	Map<String, Object> queryParameter = bindMap(request);
	// Setting appUuid from the bound entity replaces any appUuid value bindMap picked up, which
	// limits the page to the log of that one customer.
	queryParameter.put("appUuid", applicationFormLog.getAppUuid());
	Page page = applicationFormLogService.queryForJquery(queryParameter);
	printJson(response, JsonUtils.bean2Json(page));
    }

    /**
     * 求职记录添加
     */

    public void insertGzjl(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	ApplicationFormLog applicationFormLog = bindEntity(request,
		ApplicationFormLog.class);
	// A null or empty trackTime falls back to the current time as a date-time string; a time the
	// client sends is kept as given.
	if ((applicationFormLog.getTrackTime() == null)
		|| (applicationFormLog.getTrackTime().equals("")))
	    applicationFormLog
		    .setTrackTime(DateUtil.toDateTimeString(new Date()));
	SysUser sysUser = UserSession.getInstance(request).getSysUser();
	// The operator always comes from the logged-in session user, never from the request; with no
	// user in the session this line throws.
	applicationFormLog.setOperator(sysUser.getUserName());
	applicationFormLogService.insert(applicationFormLog);
	// 更改求职跟踪的时间
	Customer customer = new Customer();
	// A new Customer carrying only the code and a fresh lastUpdateTime is passed to updateByCode,
	// so the customer's last-update time follows the newest log entry.
	customer.setCustomerCode(applicationFormLog.getAppUuid());
	customer.setLastUpdateTime(DateUtil.toDateTimeString(new Date()));
	customerService.updateByCode(customer);
	Map<String, Object> resultMap = new HashMap<String, Object>();
	resultMap.put("result", "添加成功!");
	// The inserted entity is echoed back so the page can show the new row without reloading the
	// list.
	resultMap.put("resultData", applicationFormLog);
	printJson(response, JsonUtils.bean2Json(resultMap));
    }

    /**
     * 求职记录删除
     */

    public void deleteLog(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	ApplicationFormLog applicationFormLog = bindEntity(request,
		ApplicationFormLog.class);
	// The entity is built only from request parameters, so whatever identifying fields the request
	// carries decide which log row is deleted.
	applicationFormLogService.delete(applicationFormLog);
	Map<String, Object> resultMap = new HashMap<String, Object>();
	resultMap.put("result", "删除成功!");
	resultMap.put("resultData", applicationFormLog);
	printJson(response, JsonUtils.bean2Json(resultMap));
    }

}
