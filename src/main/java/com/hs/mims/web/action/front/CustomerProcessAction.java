/*
 * Returns a JSON page of customer resume-routing records, with the order picked by the orderType
 * parameter. Value 1 sorts by zg_timelag, value 2 by gw_timelag, and anything else, including a
 * missing value, by customer_code, always descending. The chosen sort and direction overwrite any
 * the client sends.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.mims.service.front.CustomerProcessService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/*
 * 客户简历流转操作类
 */
public class CustomerProcessAction extends StrutsAction {
    private CustomerProcessService customerProcessService;// 客户简历流转操作接口

    public void setCustomerProcessService(
	    CustomerProcessService customerProcessService) {
	this.customerProcessService = customerProcessService;
    }

    // 列表查询
    public void queryByPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	Map<String, Object> queryParameter = bindMap(request);
	if (queryParameter.get("orderType") != null
		&& queryParameter.get("orderType").toString().equals("1")) {
	    // Adding 0 makes SQL compare the lag as a number, so if the column holds text, 10 sorts
	    // above 9 instead of below it.
	    queryParameter.put("sort", "(zg_timelag+ 0)");
	    queryParameter.put("dir", "desc");
	} else if (queryParameter.get("orderType") != null
		&& queryParameter.get("orderType").toString().equals("2")) {
	    queryParameter.put("sort", "(gw_timelag+ 0)");
	    queryParameter.put("dir", "desc");
	} else {
	    // The fallback sort also covers an unrecognised orderType such as 3, not only a missing
	    // one.
	    queryParameter.put("sort", "customer_code");
	    queryParameter.put("dir", "desc");
	}
	Page page = customerProcessService.queryForJquery(queryParameter);
	printJson(response, JsonUtils.bean2Json(page));
    }
}
