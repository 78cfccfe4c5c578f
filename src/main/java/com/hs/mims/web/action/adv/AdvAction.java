/*
 * Creates, edits, lists, soft-deletes and links advertisements through AdvService and the per-user
 * UserSession. query loads an ad into the edit view and sets a session token. saveOrUpdate needs
 * that token, writes the multipart form and its uploaded image, then clears the token, so
 * resubmitting the same form only returns to the list. queryByPage stores the bound
 * SearchCondition, which delete and goBack hand back to the list page.
 */
package com.hs.mims.web.action.adv;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.UploadUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.adv.Adv;
import com.hs.mims.service.adv.AdvService;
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

public class AdvAction extends StrutsAction {
	private AdvService advService;

	public ActionForward saveOrUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String[] maxImagePath = null;
		SmartUpload smartUpload = new SmartUpload();
		smartUpload.initialize(servlet, request, response, request.getCharacterEncoding());// 防止中文乱码。
		// 1077248 bytes is 1052 KiB, a little above the 1 MiB in the note, and 3231744 is exactly
		// three times it, so three files at the per-file cap fit the total.
		smartUpload.setMaxFileSize(1077248L); // 1M=1048576
		smartUpload.setTotalMaxFileSize(3231744L); // 3M=3145728
		// The multipart body is parsed here; the binding below reads smartUpload.getRequest(), so
		// it must stay after this call.
		smartUpload.upload(); // 上传文件.
		
		//把上传请求绑定为Adv对象
        Adv adv = bindEntity(smartUpload.getRequest(), Adv.class);
        // Both branches store element 0 of this result as the picture path, so the call must
        // return at least one entry.
        maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet, request,	response,null);
        adv.setIsDelete(DataConfig.DELETE_NO);
        // The token is set by query and cleared at the end of this method, so a second post of the
        // same form finds null and returns to the list without saving.
        if (UserSession.getInstance(request).getTokinId() == null) {//同一个页面下，无法提交两张一模一样的表单（限制重复提价）
			return mapping.findForward("AdvList");
		}
        if (adv.getAdvId() == null || "".equals(adv.getAdvId())) {
        	//新增广告
            adv.setCreateName(UserSession.getCurrentSysUser().getUserName());
            adv.setCreateTime(DateUtil.toDateTimeString(new Date()));
            adv.setDeptId(UserSession.getCurrentSysUser().getDeptId());

			adv.setPicPath(maxImagePath[0]);
			// The URL embeds the generated id, so it can only be built after insert and needs a
			// second write; for id 42 the path ends gopage/42/gopage_42.html.
			Integer id = advService.insert(adv);
			StringBuffer urlstr = new StringBuffer(); // 广告链接地址
			urlstr.append("http://www.adsite.example/gopage/").append(id).append("/gopage_").append(id).append(".html");
			adv.setUrl(urlstr.toString());
			// 生成广告ID后把链接存入到DB
            advService.update(adv);
        } else{
            adv.setPicPath(maxImagePath[0]);
            adv.setLastEditTime(DateUtil.toDateTimeString(new Date()));
            adv.setLastEditUser(UserSession.getCurrentSysUser().getUserName());
            advService.update(adv);
        }
        UserSession.getInstance(request).setTokinId(null);
        return mapping.findForward("AdvList");
    }

	public ActionForward query(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
        Adv adv = bindEntity(request, Adv.class);
        String view = request.getParameter("view");
        // With an id, the stored ad replaces the bound one; without an id, the freshly bound
        // entity is shown as is.
        if (adv.getAdvId()!= null && !"".equals(adv.getAdvId())) {//id 不为空，通过id得到adv实体
            adv = advService.get(adv.getAdvId());
        }
        //将adv放入相应的编辑或查看界面
        request.setAttribute("adv", adv);
        request.setAttribute("view", view);
        UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
        return mapping.findForward("viewAdv");
    }

	public void queryByPage(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		Map<String, Object> queryParameter = bindMap(request);
		
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		// Saved so that delete and goBack can return the same filters to the list page.
		UserSession.getInstance(request).setSearchCondition(sc);
		
		queryParameter.put("sort", "t.adv_id");
		queryParameter.put("dir", "desc");
		queryParameter.put("isDelete", "1");	
		
		Page page = advService.queryForJquery(queryParameter);
		
		printJson(response, JsonUtils.bean2Json(page));
	}

	public void queryByParameter(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		// Unpaged: the bound map goes to the service unchanged, and the whole list is returned as
		// JSON.
		List<Adv> advList = advService.queryAdvByQueryParameter(queryParameter);
		printJson(response, JsonUtils.bean2Json(advList));
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		 Adv adv = bindEntity(request, Adv.class);
		 // Soft delete: the row is updated with the delete flag rather than removed.
		 adv.setIsDelete(DataConfig.DELETE_YES);
		 advService.update(adv);
		 
		 return mapping.findForward("AdvList");
	}

	public void getUrlForAdv(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		int deptId = UserSession.getCurrentSysUser().getDeptId();
		String advType = request.getParameter("advType");//渠道类型
		int maxid = advService.returnMaxAdvid();

		StringBuffer urlstr = new StringBuffer(); // 广告链接地址
		// Unlike the link built in saveOrUpdate, this uses the current maximum id, the user's dept
		// id and advType; for maxid 42, dept 7 and advType 3 the path ends
		// gopage/42/gopage_7_3.html, and a missing advType appends the text null.
		urlstr.append("http://www.adsite.example/gopage/").append(maxid)
				.append("/gopage_").append(deptId).append("_").append(advType)
				.append(".html");
		String url = urlstr.toString();
		printText(response, url);
	}
	/**
	 * 返回上次保存的查询页面
	 */
	public ActionForward goBack(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The condition comes from the session, so queryByPage must have stored one earlier;
		// clearing the token means a form reopened from here cannot be saved until query issues a
		// new one.
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward(sc.getGoToPage());
	}
	public AdvService getAdvService() {
		return advService;
	}
	public void setAdvService(AdvService advService) {
		this.advService = advService;
	}

}
