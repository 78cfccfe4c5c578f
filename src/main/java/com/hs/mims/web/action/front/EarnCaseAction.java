/*
 * Handles listing, editing, saving and deleting of EarnCase records, which fall into categories by
 * a numeric type. Listing and delete reply with JSON, edit and save use Struts forwards, and save
 * reads a multipart form with an optional image through SmartUpload. After a save or a goBack, the
 * type value picks one of four list forwards, so this one action serves several list pages. The
 * session tokinId is stamped when the edit page opens and after each save, and save writes nothing
 * when it is absent.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.UploadUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.EarnCase;
import com.hs.mims.service.front.EarnCaseService;
import com.hs.mims.utils.SearchCondition;
import com.jspsmart.upload.SmartUpload;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EarnCaseAction extends StrutsAction {
	/**
	 * Assigned only through setEarnCaseService and used by every handler except goBack.
	 */
	private EarnCaseService earnCaseService;
	
	
	
	/**案例分享类型*/
	private Integer type;
	
	public void setEarnCaseService(EarnCaseService earnCaseService) {
		this.earnCaseService = earnCaseService;
	}

	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		
		// Sorted by the orders value, highest first.
		queryParameter.put("sort", "orders");
		queryParameter.put("dir", "desc");
		Page page = earnCaseService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	
	/**
	 * 根据主键获取案例分享
	 */
	public ActionForward get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnCase earnCase = bindEntity(request, EarnCase.class);
		if(earnCase.getId() != null && !"".equals(earnCase.getId())){
			earnCase = earnCaseService.get(earnCase.getId());
			request.setAttribute("earnCase", earnCase);
		}
		// Passes the raw type parameter to the page so the form can post it back and save can
		// choose the matching list.
		request.setAttribute("type", request.getParameter("type"));
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("addOrUpdate");
	}
	
	/**
	 * 根据具体对象实现 新增或者 更新案例分享
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Without a tokinId in the session nothing is saved and the request returns to the list;
		// in this class get is what sets one.
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward("list");
		}
		String[] maxImagePath = null;
	    SmartUpload smartUpload = new SmartUpload();
		smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());
        // Each file may be up to 1052 KB (1,077,248 bytes), and all files together three times
        // that (3,231,744 bytes).
        smartUpload.setMaxFileSize(1052 * 1024); 
        smartUpload.setTotalMaxFileSize(1052 * 1024 * 3);
        // upload() must run before smartUpload.getRequest() is read, because the multipart form
        // fields are only available after SmartUpload parses the body.
        smartUpload.upload();
        EarnCase earnCase= bindEntity(request, EarnCase.class);
		// Stores the uploaded files and returns their paths; only the first path is kept as the
		// image.
		maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet, request, response, null);
		// Fields are read from the SmartUpload request, since the plain servlet request does not
		// parse multipart fields. type and orders must be numeric, or Integer.parseInt throws
		// NumberFormatException.
		String title = smartUpload.getRequest().getParameter("title");
		String id = smartUpload.getRequest().getParameter("id");
		String context = smartUpload.getRequest().getParameter("context");
		String orders= smartUpload.getRequest().getParameter("orders");
		String type= smartUpload.getRequest().getParameter("type");
		earnCase.setTitle(title);
		earnCase.setType(Integer.parseInt(type));
		earnCase.setContext(context);
		earnCase.setOrders(Integer.parseInt(orders));
		// A non-empty id marks an update; only new records get a createTime string.
		if(id!=null&&!id.equals("")){
			earnCase.setId(Integer.parseInt(id));
		}else{
			earnCase.setCreateTime(DateUtil.toDateTimeString(new Date()));
		}
		
		 // When no file was uploaded, imgpath is not replaced.
		 if(maxImagePath.length>0){
			 earnCase.setImgpath(maxImagePath[0]);
		 }
		
		// The same id decides between update and insert.
		if(earnCase.getId() != null && !"".equals(earnCase.getId())){
			earnCaseService.update(earnCase);
		}else{
			 earnCaseService.insert(earnCase);
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
 		// Types 1 to 4 each map to a list forward; any other value falls through to the forward
 		// named by an empty string.
 		if(type.equals("1")){
 			return mapping.findForward("tzalList");
 		}if(type.equals("2")){
 			return mapping.findForward("tzjqList");
 		}
 		if(type.equals("3")){
 			return mapping.findForward("weizhanAnli");
 		}
 		if(type.equals("4")){
 			return mapping.findForward("payrollsDownload");
 		}
 		return mapping.findForward("");
	}
	
	/**
	 * 根据主键删除案例分享
	 */
	public void delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnCase earnCase = this.bindEntity(request, EarnCase.class);
		// Deletes the entity as bound from the request, without loading the stored record first.
		earnCaseService.delete(earnCase);
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "删除成功!");
		printJson(response, JsonUtils.bean2Json(resultMap));
		
	}
	
	
	
	//返回查询条件
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		//取得查询条件
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		request.setAttribute("SearchCondition", sc);
		// Uses the same type-to-forward mapping as save, read here from the plain request; a
		// missing type parameter makes type.equals throw NullPointerException.
		String type= request.getParameter("type");
 		if(type.equals("1")){
 			return mapping.findForward("tzalList");
 		}if(type.equals("2")){
 			return mapping.findForward("tzjqList");
 		}else if(type.equals("3")){
 			return mapping.findForward("weizhanAnli");
 		}else if(type.equals("4")){
 			return mapping.findForward("payrollsDownload");
 		}else{
 			return mapping.findForward("");
 		}
	}


    
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	
}
