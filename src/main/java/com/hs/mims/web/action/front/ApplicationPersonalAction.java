/*
 * Handles applicant records: a form load, a save, a JSON list and a delete. getApplicationPersonal
 * and saveApplicationPersonal share a one-shot token in the user session: the load stores the
 * current date-time string, and the save runs only while that token is set and clears it
 * afterwards. A repeated submit of the same form therefore writes nothing. A non-empty id means
 * update and an empty or missing id means insert, in both the load and the save.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.ApplicationPersonal;
import com.hs.mims.service.front.ApplicationPersonalService;
import com.hs.mims.utils.SearchCondition;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 应聘者信息处理功能，主要负责应聘信息的编辑、保存、查询与删除等操作
 */
public class ApplicationPersonalAction extends StrutsAction {

    /**
     * Filled through the setter below; every handler depends on it being set.
     */
    private ApplicationPersonalService applicationPersonalService;

    public void setApplicationPersonalService(
	    ApplicationPersonalService applicationPersonalService) {
	this.applicationPersonalService = applicationPersonalService;
    }

    /**
     * 修改载入查询应聘信息方法
     */
    public ActionForward getApplicationPersonal(ActionMapping mapping,
	    ActionForm form, HttpServletRequest request,
	    HttpServletResponse response) throws Exception {
	ApplicationPersonal applicationPersonal = bindEntity(request,
		ApplicationPersonal.class);
	// With no id the freshly bound, mostly empty object goes to the form, which is how the same
	// page serves both add and edit.
	if (applicationPersonal.getId() != null
		&& !"".equals(applicationPersonal.getId())) {
	    applicationPersonal = applicationPersonalService
		    .get(applicationPersonal.getId());
	}
	request.setAttribute("applicationPersonal", applicationPersonal);
	// Opens the one-shot save token that saveApplicationPersonal checks and then clears.
	UserSession.getInstance(request).setTokinId(
		DateUtil.toDateTimeString(new Date()));
	return mapping.findForward("addOrUpdateAppPersonal");
    }

    /**
     * 保存应聘者信息
     */
    public ActionForward saveApplicationPersonal(ActionMapping mapping,
	    ActionForm form, HttpServletRequest request,
	    HttpServletResponse response) throws Exception {
	ApplicationPersonal applicationPersonal = bindEntity(request,
		ApplicationPersonal.class);
	// No token means this form was already saved or never loaded, so it returns without touching
	// the data.
	if (UserSession.getInstance(request).getTokinId() == null) {
	    return mapping.findForward("");
	}
	if (applicationPersonal.getId() != null
		&& !"".equals(applicationPersonal.getId())) {
	    applicationPersonalService.update(applicationPersonal);
	} else {
	    applicationPersonalService.insert(applicationPersonal);
	}
	// Clearing the token here is what makes a second identical submit fall into the check above.
	UserSession.getInstance(request).setTokinId(null);
	return mapping.findForward("");
    }

    /**
     * 应聘列表查询
     */
    public void queryRecruitmentPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	SearchCondition sc = bindEntity(request, SearchCondition.class);
	// Stored for later handlers, which read it back from the session to restore the list state.
	UserSession.getInstance(request).setSearchCondition(sc);
	Map<String, Object> queryParameter = bindMap(request);
	Page page = applicationPersonalService.queryForJquery(queryParameter);
	printJson(response, JsonUtils.bean2Json(page));

    }

    /**
     * 删除应聘者基本信息
     */
    public ActionForward deleteApplicationPersonal(ActionMapping mapping,
	    ActionForm form, HttpServletRequest request,
	    HttpServletResponse response) throws Exception {
	// Puts the saved list filters back on the request so the list page reopens with them.
	request.setAttribute("SearchCondition", UserSession.getInstance(
		request).getSearchCondition());
	ApplicationPersonal applicationPersonal = bindEntity(request,
		ApplicationPersonal.class);
	// This calls update, not delete, so the record changes only by the fields the request sets on
	// the bound entity.
	applicationPersonalService.update(applicationPersonal);
	return mapping.findForward("applicationPersonalList");
    }

}
