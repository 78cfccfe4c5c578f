/*
 * Manages FocusPic image entries that appear in several page areas chosen by a numeric
 * showAddress: focus pictures, banners, join and open pictures, and partners. The save handlers
 * parse a multipart form with SmartUpload and put the first stored file path on the entity. They
 * then insert or update it and forward to the list for its area. Edit pages set the session
 * tokinId, and each save both requires it and clears it, so a repeated submission goes back to the
 * list without writing. Deletion is logical: the entity is updated with an isDelete flag instead
 * of being removed.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.UploadUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.product.FocusPic;
import com.hs.mims.service.product.FocusPicService;
import com.hs.mims.utils.ClientWebService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;
import com.jspsmart.upload.SmartUpload;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FocusPicAction extends StrutsAction {
	/**
	 * Assigned only through setFocusPicService; every handler except goToPage, querySendSms and
	 * goBack uses it.
	 */
	private FocusPicService focusPicService;
	
	/**
	 * 新增或更新焦点图
	 */
	public ActionForward saveFocus(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String[] maxImagePath = null;
		SmartUpload smartUpload = new SmartUpload();
		smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());
		// Each file may be up to 1,077,248 bytes, and all files together up to 3,231,744 bytes.
		smartUpload.setMaxFileSize(1052 * 1024); 
		smartUpload.setTotalMaxFileSize(1052 * 1024 * 3);
		smartUpload.upload();
		// Bound from the SmartUpload request, which holds the multipart fields once upload() has
		// parsed the body.
		FocusPic focusPic = this.bindEntity(smartUpload.getRequest(), FocusPic.class);
		// Returns the stored file paths; the first becomes picPath.
		maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet, request, response, null);
		// Every save marks the entry as not deleted, so saving a logically deleted entry brings it
		// back.
		focusPic.setIsDelete(DataConfig.DELETE_NO);
		 
		// A missing tokinId skips the write and returns to the focus list.
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward("viewFocusPicList");
		}
		if(focusPic.getId() != null && !"".equals(focusPic.getId())){
			// Both branches read maxImagePath[0], so at least one file must be uploaded; an update
			// also replaces the old path.
			focusPic.setPicPath(maxImagePath[0]);
			focusPicService.update(focusPic);
		}else{
			focusPic.setPicPath(maxImagePath[0]);
			focusPicService.insert(focusPic);
		}
		UserSession.getInstance(request).setTokinId(null);
		// The forward comes from showAddress; for example, 2 gives viewBannerPicList, and an
		// unmapped value yields a null forward name.
		return mapping.findForward(this.goToPage(focusPic.getShowAddress()));
	}
	
	/**
	 * Maps showAddress to a forward name: 1 is the focus list, 2 banner, 3 join, 4 open, 5
	 * partner; any other value returns null.
	 */
	private String goToPage(int type){
		if(type == 1){
			return "viewFocusPicList";
		}else if(type == 2){
			return "viewBannerPicList";
		} else if(type == 4){
			return "viewOpenPicList";
		} else if(type == 3){
			return "viewJoinPicList";
		} else if(type == 5){
			return "partner";
		}
		return null;
	}
	
	public ActionForward saveBaner(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String[] maxImagePath = null;
		SmartUpload smartUpload = new SmartUpload();
		smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());
		smartUpload.setMaxFileSize(1052 * 1024); 
		smartUpload.setTotalMaxFileSize(1052 * 1024 * 3);
		smartUpload.upload();
		FocusPic focusPic = this.bindEntity(smartUpload.getRequest(), FocusPic.class);
		maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet, request, response, null);
		focusPic.setIsDelete(DataConfig.DELETE_NO);
		// Forced to area 2 whatever the form sent, so the banner list is always the target.
		focusPic.setShowAddress(2);
		 
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward("viewBannerPicList");
		}
		if(focusPic.getId() != null && !"".equals(focusPic.getId())){
			focusPic.setPicPath(maxImagePath[0]);
			focusPicService.update(focusPic);
		}else{
			// New banners start with publisher 1; queryPublish switches between 1 and 2.
			focusPic.setPublisher(1);
			focusPic.setPicPath(maxImagePath[0]);
			focusPicService.insert(focusPic);
		}
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("viewBannerPicList");
	}
	
	/**保存商家*/
	public ActionForward savePartner(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) throws Exception {
		String[] maxImagePath = null;
		SmartUpload smartUpload = new SmartUpload();
		smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());
		smartUpload.setMaxFileSize(1052 * 1024); 
		smartUpload.setTotalMaxFileSize(1052 * 1024 * 3);
		smartUpload.upload();
		FocusPic focusPic = this.bindEntity(smartUpload.getRequest(), FocusPic.class);
		maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet, request, response, null);
		focusPic.setIsDelete(DataConfig.DELETE_NO);
		// Forced to the partner area, 5, whatever the form sent.
		focusPic.setShowAddress(5);
		 
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward("partner");
		}
		if(focusPic.getId() != null && !"".equals(focusPic.getId())){
			focusPic.setPicPath(maxImagePath[0]);
			focusPicService.update(focusPic);
		}else{
			focusPic.setPublisher(1);
			focusPic.setPicPath(maxImagePath[0]);
			focusPicService.insert(focusPic);
		}
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("partner");
	}
	
	
	/**
	 * 商家信息
	 */
	public ActionForward getPartner(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		FocusPic focusPic = bindEntity(request, FocusPic.class);
		// A blank id leaves the bound, unsaved entity on the request, so the page shows an empty
		// partner form.
		if(focusPic.getId() != null && !"".equals(focusPic.getId())){
			focusPic = focusPicService.get(focusPic.getId());
		}
		request.setAttribute("focusPic", focusPic);
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("viewPartner");
	}
	
	
	/**
	 * 根据主键获取焦点图
	 */
	public ActionForward query(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		FocusPic focusPic = bindEntity(request, FocusPic.class);
		//系统页面显示
		String view = request.getParameter("view");
		if(focusPic.getId() != null && !"".equals(focusPic.getId())){
			focusPic = focusPicService.get(focusPic.getId());
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		
		request.setAttribute("focusPic", focusPic);
		request.setAttribute("view", view);
		return mapping.findForward("viewFocusPic");
	}
	
	public ActionForward get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		FocusPic focusPic = bindEntity(request, FocusPic.class);
		//系统页面显示
		if(focusPic.getId() != null && !"".equals(focusPic.getId())){
			focusPic = focusPicService.get(focusPic.getId());
			// view is "1" when an existing record is edited and "2" for a new one.
			request.setAttribute("view", "1");
		}else{
			request.setAttribute("view", "2");
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		
		request.setAttribute("focusPic", focusPic);
		return mapping.findForward("viewBannerPic");
	}
	
	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		// Sorted by area number, ascending.
		queryParameter.put("sort", "showAddress");
		queryParameter.put("dir", "asc");
		Page page = focusPicService.queryFocusPicByPage(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void queryByParameter(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// Sends the service's list as JSON, with no page wrapper.
		List<FocusPic> focusPicList = focusPicService.queryFocusPicByQueryParameter(queryParameter);
		printJson(response, JsonUtils.bean2Json(focusPicList));
	}
	
	public void querySendSms(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Sends a fixed message text to a fixed comma-separated list of numbers through
		// ClientWebService and prints the call's result to standard output; nothing is written to
		// the response.
		System.out.println(ClientWebService.sendSms("您的验证码是:888888,工作人员不会向您索取，请勿向任何人泄露。","13800000001,13800000002,13800000003,13800000004,13800000005,13800000006,13800000007,13800000008,13800000009"));
	}
	
	//返回查询条件
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		//取得查询条件
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		// Relies on queryByPage having stored a SearchCondition in this session; its goToPage
		// value names the forward used below.
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		// The request parameter sequenId is copied to the attribute sequneId; the two names differ
		// and must be used as written.
		request.setAttribute("sequneId", request.getParameter("sequenId"));
		//查询之后返回到指定页面
		return mapping.findForward(sc.getGoToPage());
	}
	
	//逻辑删除焦点图
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Copies the saved filters onto the request for the list page.
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		FocusPic focusPic = this.bindEntity(request, FocusPic.class);
		// Only the flag is changed here, but update receives the whole bound entity, so the fields
		// sent with the request are what get written.
		focusPic.setIsDelete(DataConfig.DELETE_YES);
		focusPicService.update(focusPic);
		return mapping.findForward("viewBannerPicList");
	}
	
	//update pub status
		public ActionForward queryPublish(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) throws Exception {
			request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
			FocusPic focusPic = this.bindEntity(request, FocusPic.class);
			// Switches the publishing state: 2 becomes 1, and any other value becomes 2. The
			// result goes through update with the bound fields, then the request forwards by
			// showAddress as in saveFocus.
			if (focusPic.getPublisher() == 2) {
				focusPic.setPublisher(1);
			} else {
				focusPic.setPublisher(2);
			}
			focusPicService.update(focusPic);
			return mapping.findForward(this.goToPage(focusPic.getShowAddress()));
		}
	
	
	public void setFocusPicService(FocusPicService focusPicService) {
		this.focusPicService = focusPicService;
	}
	
	
	
	
	
}
