/*
 * Manages student contracts: a JSON list, a view or edit form, saving, an Excel import, a soft
 * delete and a return to the list. get and saveContract share the session token: get stores the
 * current date-time string, and saveContract writes only while it is set and then clears it. New
 * contracts get a creation time, a key code from DataConfig and the not-deleted flag. Deletion
 * only sets the deleted flag through update. The search condition saved by queryByPage is read
 * back by saveContract, deleteContract and goBack to restore the list.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.VedioUpload;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.Contract;
import com.hs.mims.service.front.ContractService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 学员合同信息处理功能，主要负责合同信息的编辑保存删除等操作。
 */

public class ContractAction extends StrutsAction {
    /*
     * 学员合同信息管理接口声明
     */
    private ContractService contractService;
    /**
     * Supplies the user list that the contract form shows.
     */
    private SysUserService sysUserService;

    public void setSysUserService(SysUserService sysUserService) {
	this.sysUserService = sysUserService;
    }

    public void setContractService(ContractService contractService) {
	this.contractService = contractService;
    }

    public void queryByPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {

	Map<String, Object> map = bindMap(request);
	SearchCondition sc = bindEntity(request, SearchCondition.class);
	// Saved so the later save, delete and goBack handlers can return to the same filtered list.
	UserSession.getInstance(request).setSearchCondition(sc);
	Page page = contractService.queryForJquery(map);
	printJson(response, JsonUtils.bean2Json(page));
    }

    public ActionForward get(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	Contract contract = bindEntity(request, Contract.class);
	// With an empty or missing id the bound, mostly blank contract is shown, so the same form
	// serves new contracts.
	if (contract.getId() != null && !"".equals(contract.getId())) {
	    contract = contractService.get(contract.getId());
	}
	// Loads the users of department id 3 for the form, under the attribute "list".
	List<SysUser> list = sysUserService.getSysUserListByDepId(3);
	request.setAttribute("list", list);
	request.setAttribute("contract", contract);
	// The raw isSee parameter is passed on as "view"; it is null when the request leaves it out.
	request.setAttribute("view", request.getParameter("isSee"));
	// Opens the one-shot token that saveContract needs before it writes.
	UserSession.getInstance(request).setTokinId(
		DateUtil.toDateTimeString(new Date()));

	return mapping.findForward("viewContract");
    }

    public ActionForward saveContract(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	request.setAttribute("SearchCondition", UserSession.getInstance(
		request).getSearchCondition());
	Contract contract = bindEntity(request, Contract.class);

	// With no token the save is skipped and the contract list is shown, so a refresh after a save
	// does not insert twice.
	if (UserSession.getInstance(request).getTokinId() == null) {
	    return mapping.findForward("contract");
	}
	if (contract.getId() != null && !"".equals(contract.getId())) {
	    contractService.update(contract);
	} else {
	    // Only new contracts get these three values; an update keeps whatever the request sends
	    // for them.
	    contract.setCreateDate(DateUtil.toDateTimeString(new Date()));
	    contract.setContractCode(DataConfig.getKeyCode());
	    contract.setIsDelete(DataConfig.DELETE_NO);
	    contractService.insert(contract);
	}
	UserSession.getInstance(request).setTokinId(null);
	return mapping.findForward("contract");
    }

    public void saveContractExcel(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {

	// The uploaded Excel file is stored first, and the returned file name is then handed to the
	// service as a File for import.
	String fileName = VedioUpload.uploadExcel(request);
	contractService.saveContractExcel(new File(fileName));
	// Ends with a redirect rather than a forward, so a browser refresh reloads ok.jsp instead of
	// uploading again.
	response.sendRedirect(request.getContextPath() + "/ok.jsp");
    }

    public ActionForward deleteContract(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	SearchCondition sc = UserSession.getInstance(request)
		.getSearchCondition();
	Contract contract = bindEntity(request, Contract.class);
	// Soft delete: the row stays and only its deleted flag changes, through update.
	contract.setIsDelete(DataConfig.DELETE_YES);
	contractService.update(contract);
	request.setAttribute("SearchCondition", sc);

	return mapping.findForward("contract");
    }

    public ActionForward goBack(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	SearchCondition sc = UserSession.getInstance(request)
		.getSearchCondition();
	request.setAttribute("SearchCondition", sc);
	// Leaving the form clears the token, so a save reached later without loading the form again
	// writes nothing.
	UserSession.getInstance(request).setTokinId(null);
	// The target page comes from the session search condition; if queryByPage never stored one, sc
	// is null and this throws.
	return mapping.findForward(sc.getGoToPage());
    }

}
