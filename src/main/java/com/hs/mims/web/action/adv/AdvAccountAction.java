/*
 * Turns request values into a parameter map, passes it to AdvAccountService for one paged
 * advertising-account query, and writes the returned Page to the response as JSON. The service
 * must be injected through setAdvAccountService before any handler runs, and no handler returns a
 * forward.
 */
package com.hs.mims.web.action.adv;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.mims.service.adv.AdvAccountService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class AdvAccountAction extends StrutsAction{
	
	private AdvAccountService advAccountService;
	
	public void queryAdvAccount(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		Map<String, Object> map = bindMap(request);
		// Forces ordering by t.adv_info_id descending; put replaces any sort or dir already in the
		// bound map, so the client cannot choose the order.
		map.put("sort", "t.adv_info_id");
		map.put("dir", "desc");
		Page page = advAccountService.getAdvAccount(map);
		printJson(response, JsonUtils.bean2Json(page));
	}
	public void queryComplexAdv(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		Map<String, Object> map = bindMap(request);
		// Same forced ordering as queryAdvAccount, applied before the complex query.
		map.put("sort", "t.adv_info_id");
		map.put("dir", "desc");
		Page page = advAccountService.queryComplexAdvInfo(map);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void queryAdvOneAccount(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// No sort or dir is added here or in the two handlers below, so ordering comes only from
		// what the request and the service supply.
		Map<String, Object> map = bindMap(request);
		Page page = advAccountService.queryAdvOneAccount(map);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void getAccountList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		Map<String, Object> map = bindMap(request);
		Page page = advAccountService.getAccountlist(map);
		printJson(response, JsonUtils.bean2Json(page));
	}
	public void getAdvAccountMonth(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		Map<String, Object> map = bindMap(request);
		Page page = advAccountService.getAdvAccountMon(map);
		printJson(response, JsonUtils.bean2Json(page));
	}
	public void setAdvAccountService(AdvAccountService advAccountService) {
		this.advAccountService = advAccountService;
	}

}
