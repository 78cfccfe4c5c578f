/*
 * Returns one JSON page of customer contact records for the grid. Each call stores the bound
 * search condition in the user session and fixes the order to newest first by create_time. The
 * sort and direction overwrite any the client sends.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.service.front.CustomerLogService;
import com.hs.mims.utils.SearchCondition;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/*
 * 联系记录操作类
 */
public class CustomerLogAction extends StrutsAction {
    private CustomerLogService customerLogService;// 客户联系记录表操作接口

    public void setCustomerLogService(CustomerLogService customerLogService) {
	this.customerLogService = customerLogService;
    }

    // 列表查询
    public void queryByPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	Map<String, Object> queryParameter = bindMap(request);
	SearchCondition sc = bindEntity(request, SearchCondition.class);
	UserSession.getInstance(request).setSearchCondition(sc);
	// Zero-padded DATE_FORMAT text sorts the same way as the times themselves, so descending means
	// newest first.
	queryParameter
		.put("sort", "DATE_FORMAT(create_time,'%Y-%m-%d %H:%i:%S')");
	queryParameter.put("dir", "desc");
	Page page = customerLogService.queryForJquery(queryParameter);
	printJson(response, JsonUtils.bean2Json(page));
    }
}
