/*
 * A Struts action that answers a paged studio notice query as JSON. queryByPage binds the request
 * into a parameter map and a SearchCondition, stores the condition in the session, adds a
 * newest-first sort on create_date and prints the Page returned by StudioNoticeService.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.service.front.StudioNoticeService;
import com.hs.mims.utils.SearchCondition;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class StudioNoticeAction extends StrutsAction{

	private StudioNoticeService studioNoticeService; 
	
	public void setStudioNoticeService(StudioNoticeService studioNoticeService) {
		this.studioNoticeService = studioNoticeService;
	}

	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map<String, Object> queryParameter=bindMap(request);
		SearchCondition sc=this.bindEntity(request,SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		// Put after bindMap so these override request values; no isDelete filter is added, so only
		// the request's own filters apply.
		queryParameter.put("sort", "DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S')");
		queryParameter.put("dir","desc");
		Page page=studioNoticeService.queryForJquery(queryParameter);
		this.printJson(response, JsonUtils.bean2Json(page));
	}
}
