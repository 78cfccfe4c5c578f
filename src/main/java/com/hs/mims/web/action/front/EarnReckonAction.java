/*
 * Serves the list, edit, save and delete requests for EarnReckon records, with JSON replies for
 * list and delete and Struts forwards for the pages. queryByPage keeps the search form in the
 * UserSession for goBack. The session tokinId set by get must be present for save to write
 * anything, and goBack clears it.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.EarnReckon;
import com.hs.mims.service.front.EarnReckonService;
import com.hs.mims.utils.SearchCondition;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EarnReckonAction extends StrutsAction {
	
	/**
	 * Assigned only through the setter; used by every handler except goBack.
	 */
	private EarnReckonService earnReckonService;
	
	public void setEarnReckonService(EarnReckonService earnReckonService) {
		this.earnReckonService = earnReckonService;
	}

	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		// Newest records first, by descending id.
		queryParameter.put("sort", "id");
		queryParameter.put("dir", "desc");
		Page page = earnReckonService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	@SuppressWarnings({"unused" })
	public ActionForward get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnReckon earnReckon = bindEntity(request, EarnReckon.class);
		// Without a non-empty id the edit page opens blank for a new record.
		if(earnReckon.getId() != null && !"".equals(earnReckon.getId())){
			earnReckon = earnReckonService.get(earnReckon.getId());
			request.setAttribute("earnReckon", earnReckon);
		}
		
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("addOrUpdate");
	}
	
	@SuppressWarnings({"unused"})
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnReckon earnReckon = bindEntity(request, EarnReckon.class);
		// Binding happens first, but nothing is written unless get has put a tokinId into the
		// session and goBack has not cleared it since.
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward("list");
		}
		// The bound id alone chooses update or insert; all other fields are stored as sent.
		if (earnReckon.getId() != null && !"".equals(earnReckon.getId())) {
			earnReckonService.update(earnReckon);
		} else {
			earnReckonService.insert(earnReckon);
		}
		// The token is renewed rather than cleared, so the same form can be saved again.
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("list");
	}
	
	public void delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Passes the bound entity straight to delete without loading the stored record first.
		earnReckonService.delete(bindEntity(request, EarnReckon.class));
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "删除成功!");
		printJson(response, JsonUtils.bean2Json(resultMap));
		
	}
	
	//返回查询条件
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		//取得查询条件
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		// Restores the filters saved by queryByPage so the list page can reapply them.
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("list");
	}
	
}
