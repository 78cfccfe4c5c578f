/*
 * Handles live-stream user accounts: a paged JSON list ordered by authority, a lookup that loads a
 * user for one of several edit pages, a name-uniqueness check, and three update paths that all end
 * in the service's updateAnalyst. One update reads a multipart form with an image upload and
 * stores the uploaded file's path as the user's image URL. The other paths bind plain request
 * fields. Every handler needs the service injected through its setter first.
 */
package com.hs.mims.web.action.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.UploadUtils;
import com.hs.core.web.StrutsAction;
import com.hs.mims.domain.zhibo.ZhiboUser;
import com.hs.mims.service.zhibo.ZhiboUserService;
import com.jspsmart.upload.SmartUpload;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 直播
 */
public class ZhiboUserAction extends StrutsAction {

	private ZhiboUserService zhiboUserService;

	public void setZhiboUserService(ZhiboUserService zhiboUserService) {
		this.zhiboUserService = zhiboUserService;
	}

	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// Sorting by authority ascending is forced here and replaces any sort or dir sent by the
		// client.
		queryParameter.put("sort", "authority");
		queryParameter.put("dir", "asc");
		Page page = zhiboUserService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}

	public ActionForward updateZhiboUser(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String[] maxImagePath = null;
		SmartUpload smartUpload = new SmartUpload();
		smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());
		// The total limit is three times the per-file limit. Both must be set before upload()
		// parses the request body.
		smartUpload.setMaxFileSize(1077248L);
		smartUpload.setTotalMaxFileSize(3231744L);
		smartUpload.upload();
		// Fields are read from the SmartUpload request because upload() has already consumed the
		// multipart body, so binding must come after that call.
		ZhiboUser zhiboUser = bindEntity(smartUpload.getRequest(), ZhiboUser.class);
		maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet, request, response, null);
		// Only the first returned path is used. When it is null, the imgPath bound from the form
		// fields is kept.
		if(maxImagePath[0] != null){
			zhiboUser.setImgPath("http://files.example:8099/img/" + maxImagePath[0]);
		}
		zhiboUserService.updateAnalyst(zhiboUser);
		return mapping.findForward("analystUser");
	}

	public ActionForward updateByManager(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ZhiboUser zhiboUser = bindEntity(request, ZhiboUser.class);
		// A user without an id is not updated, but the forward to managerUserList happens either
		// way.
		if (zhiboUser.getId() != null && StringUtils.isNotBlank(String.valueOf(zhiboUser.getId()))) {
			zhiboUserService.updateAnalyst(zhiboUser);
		}
		return mapping.findForward("managerUserList");
	}

	public void queryByManagerName(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ZhiboUser zhiboUser = bindEntity(request, ZhiboUser.class);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		request.getParameter("id");
		// The name to check comes from the "param" parameter and overrides any customerName bound
		// above.
		String customerName = request.getParameter("param");
		zhiboUser.setCustomerName(customerName);
		// The response carries status "n" with an info message when the service reports the name
		// as taken, and status "y" otherwise.
		boolean result = zhiboUserService.checkByManagerName(zhiboUser);
		if (result) {
			resultMap.put("info", "该名称已经存在!");
			resultMap.put("status", "n");
		} else {
			resultMap.put("status", "y");
		}
		printJson(response, JsonUtils.bean2Json(resultMap));
	}

	public ActionForward getZhiboUser(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ZhiboUser zhiboUser = bindEntity(request, ZhiboUser.class);
		if (zhiboUser.getId() != null && !"".equals(zhiboUser.getId())) {
			zhiboUser = zhiboUserService.get(zhiboUser.getId());
		}
		// The attribute is set even without an id, so the page then receives the unsaved bound
		// entity.
		request.setAttribute("zhiboUser", zhiboUser);
		String isManager = request.getParameter("isManager");
		// Any non-blank isManager, for example "1", selects the manager page. A missing or
		// whitespace-only value selects updateUser.
		if (StringUtils.isNotBlank(isManager)) {
			return mapping.findForward("updateManagerUser");
		} else {
			return mapping.findForward("updateUser");
		}
	}
	
	public ActionForward toUpdate(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		ZhiboUser zhiboUser = bindEntity(request, ZhiboUser.class);
		if (zhiboUser.getId() != null && !"".equals(zhiboUser.getId())) {
			zhiboUser = zhiboUserService.get(zhiboUser.getId());
		}
		request.setAttribute("zhiboUser", zhiboUser);
		return mapping.findForward("shipanAccount");
	}
	
	public ActionForward updateShipanAccount(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		ZhiboUser zhiboUser = bindEntity(request, ZhiboUser.class);
		// The fields are bound from the plain request and updated with no id check, unlike
		// updateByManager.
		zhiboUserService.updateAnalyst(zhiboUser);
		return mapping.findForward("zhiboUser");
	}
}
