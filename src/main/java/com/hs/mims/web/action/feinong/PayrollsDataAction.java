/*
 * Handles web requests for payroll records and for the earn-case entries behind the downloadable
 * Excel template. Payroll records are listed as JSON pages, loaded for editing, and saved as an
 * insert or an update depending on whether an id arrived. They can also be switched between
 * enabled and disabled. Earn cases are opened on a form page that stamps a session token, saved
 * from a multipart upload that can attach a file, and deleted with a JSON reply. Services are
 * injected through the setters, and each method reaches the data only through them.
 */
package com.hs.mims.web.action.feinong;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.UploadUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.feinong.PayrollsData;
import com.hs.mims.domain.front.EarnCase;
import com.hs.mims.service.feinong.PayrollsDataService;
import com.hs.mims.service.front.EarnCaseService;
import com.hs.mims.utils.DataConfig;
import com.jspsmart.upload.SmartUpload;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 功能描述：档案信息录入Action
 * 
 */
public class PayrollsDataAction extends StrutsAction {
	private PayrollsData payrollsData;
	/**
	 * Injected through its setter; the payroll listing, loading and saving methods use it.
	 */
	private PayrollsDataService payrollsDataService;
	/**
	 * Injected through its setter; the template page, the upload save and the delete method use
	 * it.
	 */
	private EarnCaseService earnCaseService;
	
	// 分页
	public void queryByPage(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		// Every request parameter goes into the map, so the paging and filter keys are whatever
		// the grid sends. The service turns them into a Page, which is written straight back as
		// JSON.
		Map<String, Object> queryParameter = bindMap(request);
		Page page = payrollsDataService.queryForJquery(queryParameter);
		this.printJson(response, JsonUtils.bean2Json(page));
	}
	
	// 点击修改
	public ActionForward getPayrollsData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The id parameter must be present and numeric; a missing or non-numeric value throws
		// before any lookup.
		int id = Integer.valueOf(request.getParameter("id"));
		
		PayrollsData payrollsData = payrollsDataService.get(id);
		request.setAttribute("payrollsData", payrollsData);
		return mapping.findForward("updatePayrollsData");
	}
	

	// 下载档案信息录入excle模板
    public ActionForward getPayRollsDownload(ActionMapping mapping, ActionForm form, 
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        EarnCase earnCase = bindEntity(request, EarnCase.class);
        // Without an id the page shows a blank form for a new entry, flagged with view 2. With an
        // id the stored entry is loaded and the page gets view 1.
        if(earnCase.getId() == null || "".equals(earnCase.getId())){
        	request.setAttribute("view", "2");
        }else {
        	earnCase = earnCaseService.get(earnCase.getId());
        	request.setAttribute("view", "1");
        }
        // Stamps a fresh token in the session; save goes back to the list without saving while
        // this token is null.
        UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
        request.setAttribute("earnCase", earnCase);
        return mapping.findForward("viewPayRollsDownload");
    } 
	
	
	// 添加或修改档案信息录入
	public ActionForward insert(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		PayrollsData payrollsData = bindEntity(request, PayrollsData.class);
		// A bound id selects an update; without one the record is inserted as new.
		if (payrollsData.getId() != null && !payrollsData.getId().equals("")) {
			payrollsDataService.update(payrollsData);
		} else {
			payrollsDataService.insert(payrollsData);
		}
		return mapping.findForward("payrollsData");
	}
	
	public ActionForward savePublish(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Puts the saved search back on the request so the list page reopens with the same filter.
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		PayrollsData  payrollsData  = bindEntity(request, PayrollsData.class);
		// Toggles the flag: an incoming 1 becomes DELETE_NO and any other value becomes
		// DELETE_YES. The flag must be bound, because a missing one throws here.
		if(payrollsData.getDisableFlag().equals("1")){
			payrollsData.setDisableFlag(DataConfig.DELETE_NO.toString());
		}else{
			payrollsData.setDisableFlag(DataConfig.DELETE_YES.toString());
		}
		payrollsDataService.update(payrollsData);
		return mapping.findForward("payrollsData");
	}
	
	
	// 添加保存档案信息录入excle表
    public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        //防止关闭窗口依然能提交数据

        if (UserSession.getInstance(request).getTokinId() == null) {
            // With no token in the session nothing is saved and the user is sent back to the list.
            return mapping.findForward("list");
        }
        String[] maxImagePath = null;
        SmartUpload smartUpload = new SmartUpload();
        smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());
        // 限制每个上传文件的最大长度。
        smartUpload.setMaxFileSize(1077248L);
        // 限制总上传数据的长度。
        smartUpload.setTotalMaxFileSize(3231744L);
        // Parses the multipart body under the limits set above, which are in bytes, with the total
        // at three times the per-file cap. It must run before any field is read, because the form
        // fields are reachable only through smartUpload.getRequest().
        smartUpload.upload();
        EarnCase earnCase = bindEntity(request, EarnCase.class);
        // Collects the stored paths of the uploaded files; only the first path becomes the entry's
        // image path.
        maxImagePath = UploadUtils.getMuitPdfSmartUpload(smartUpload,servlet,request,response,null);
        String title = smartUpload.getRequest().getParameter("title");
        String id = smartUpload.getRequest().getParameter("id");
        String type = smartUpload.getRequest().getParameter("type");
        earnCase.setTitle(title);
        // type must be a number; a missing or blank value throws NumberFormatException.
        earnCase.setType(Integer.parseInt(type));
        earnCase.setCreateTime(DateUtil.toDateString(new Date()));
        // An id field in the upload overrides whatever bindEntity found, and it decides below
        // whether this is an update.
        if(id != null && !id.equals("")){
        	earnCase.setId(Integer.parseInt(id));
        }
        if(maxImagePath.length > 0){
        	earnCase.setImgpath(maxImagePath[0]);
        }
        if (earnCase.getId() != null && !"".equals(earnCase.getId())) {
        	earnCaseService.update(earnCase);
        } else {
        	earnCaseService.insert(earnCase);
        }
        // Stores a new token, so the next submission from the same session is still accepted.
        UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
        return mapping.findForward("payrollsDownload");
    }
    
    // 删除
    public void delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	
    	EarnCase earnCase = bindEntity(request, EarnCase.class);
    	// Removes the entry named by the bound id, then answers with a fixed success message in
    	// JSON.
    	earnCaseService.delete(earnCase);
        Map<String, String> resultMap = new HashMap<String, String>();
        resultMap.put("result", "删除成功!");
        this.printJson(response, JsonUtils.bean2Json(resultMap));
    }
    

	public EarnCaseService getEarnCaseService() {
		return earnCaseService;
	}

	public void setEarnCaseService(EarnCaseService earnCaseService) {
		this.earnCaseService = earnCaseService;
	}

	public PayrollsData getPayrollsData() {
		return payrollsData;
	}

	public void setPayrollsData(PayrollsData payrollsData) {
		this.payrollsData = payrollsData;
	}

	public PayrollsDataService getPayrollsDataService() {
		return payrollsDataService;
	}

	public void setPayrollsDataService(PayrollsDataService payrollsDataService) {
		this.payrollsDataService = payrollsDataService;
	}
	
	
}
