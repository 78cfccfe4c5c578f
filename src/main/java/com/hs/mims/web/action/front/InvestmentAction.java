/*
 * Struts dispatch actions that load, save, soft-delete, publish-toggle and page Investment
 * records, and load, save and page ZhiBoNotice records. The get methods put the current date-time
 * into UserSession's tokinId, and saveInvest writes only while that token is set and then clears
 * it, so a resubmitted form is saved once. queryByPage and queryZhiBoByPage store the bound
 * SearchCondition in the session; saveInvest, deleteInvest and savePublish copy it into the
 * request, and goBack reads it to choose its forward. Paged queries answer with JSON, and
 * Investment forwards are picked from the record type through goToPage.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.Investment;
import com.hs.mims.domain.zhibo.ZhiBoNotice;
import com.hs.mims.service.front.InvestmentService;
import com.hs.mims.service.zhibo.ZhiBoNoticeService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InvestmentAction  extends StrutsAction{

	/**
	 * Set only through the setters below; the action methods use both services without null
	 * checks.
	 */
	private ZhiBoNoticeService zhiBoNoticeService;
	private InvestmentService investmentService;
	
	public void setZhiBoNoticeService(ZhiBoNoticeService zhiBoNoticeService) {
		this.zhiBoNoticeService = zhiBoNoticeService;
	}

	public void setInvestmentService(InvestmentService investmentService) {
		this.investmentService = investmentService;
	}

	public ActionForward saveInvest(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Copied into the request before binding so the target view gets the search state saved by
		// the last list query in this session.
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		Investment investment = this.bindEntity(request, Investment.class);
		//没有令牌说明表单已提交过，不再重复保存
		if(UserSession.getInstance(request).getTokinId() == null){
			// The write is skipped, but the forward still follows the posted type.
			return mapping.findForward(goToPage(investment.getType()));
		}
		// A non-empty id means an existing record, which is updated; otherwise the record is new
		// and gets a create date from DateUtil before insert.
		if(investment.getId() != null && !"".equals(investment.getId())){
			investmentService.update(investment);
		}else{
			investment.setCreateDate(DateUtil.toDateTimeString(new Date()));
			investmentService.insert(investment);
		}
		// Cleared only after the write returns; if update or insert throws, the token stays and a
		// retry can still save.
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward(goToPage(investment.getType()));
	}
	
	/**
	 * Maps an Investment type to a forward name: 1 knowledge, 2 investment, 4 terminology, 5
	 * analysis, 7 financing. Any other value, such as 3 or 6, returns null, which the callers pass
	 * on to findForward.
	 */
	private String goToPage(int type) {
		if(type == 1 ){
			return "knowledge";
		}else if(type == 2){
			return "investment";
		}else if(type == 4){
			return "terminology";
		}else if(type == 5){
			return "analysis";
		}else if(type == 7){
			return "financing";
		}
		return null;
	}

	public ActionForward deleteInvest(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		Investment investment = this.bindEntity(request, Investment.class);
		//投资工具删除标识符
		investment.setIsDelete(DataConfig.DELETE_YES);
		investmentService.update(investment);
		return mapping.findForward(goToPage(investment.getType()));
	}

	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SearchCondition sc=this.bindEntity(request,SearchCondition.class);
		// Saved in the session for the later save, delete, publish and goBack calls.
		UserSession.getInstance(request).setSearchCondition(sc);
			Map<String, Object> queryParameter=bindMap(request);
			// Put after bindMap, so these keys override any same-named request parameters; rows
			// come newest first by create_date and soft-deleted rows are left out.
			queryParameter.put("sort", "DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S')");
			queryParameter.put("dir","desc");
			queryParameter.put("isDelete", DataConfig.DELETE_NO);
			Page page=investmentService.queryForJquery(queryParameter);
			this.printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void queryZhiBoByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SearchCondition sc=this.bindEntity(request,SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
			// The request parameters go to queryPage unchanged, with no sort or delete filter
			// added.
			Map<String, Object> queryParameter=bindMap(request);
			Page page=zhiBoNoticeService.queryPage(queryParameter);
			this.printJson(response, JsonUtils.bean2Json(page));
	}

	public ActionForward getZhiBoNotice (ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ZhiBoNotice zhiBoNotice = this.bindEntity(request, ZhiBoNotice.class);
		// Without an id, the entity bound from the request is shown as is, as for a new notice.
		if(zhiBoNotice.getId() != null && !"".equals(zhiBoNotice.getId())){
			zhiBoNotice= zhiBoNoticeService.get(zhiBoNotice.getId());
		}
		request.setAttribute("frontArticle", zhiBoNotice);
		// Sets the session token to the current date-time; saveZhibo neither checks nor clears it.
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("zhiBoNotice");
	}
	public ActionForward saveZhibo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ZhiBoNotice zhiBoNotice = this.bindEntity(request, ZhiBoNotice.class);
		// Always an update, with no token check and no insert branch.
		zhiBoNoticeService.update(zhiBoNotice);
		return mapping.findForward("zhibo");
	}
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Reads the condition stored by a list query; with none stored, sc is null and getGoToPage
		// throws NullPointerException.
		SearchCondition sc=UserSession.getInstance(request).getSearchCondition();
		request.setAttribute("SearchCondition", sc);
		// Leaving the form drops its token, so a later save without a fresh get is skipped.
		UserSession.getInstance(request).setTokinId(null);
		// The request parameter "sequenId" reaches the view as the attribute "sequneId".
		request.setAttribute("sequneId", request.getParameter("sequenId"));
		return mapping.findForward(sc.getGoToPage());
	}
	
	public ActionForward getInvest(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Investment investment = this.bindEntity(request, Investment.class);
		// attType comes from the request before any reload, so it keeps the requested type even if
		// the stored record differs.
		request.setAttribute("attType", investment.getType());
		if(investment.getId() != null && !"".equals(investment.getId())){
			investment= investmentService.get(investment.getId());
		}
		request.setAttribute("frontArticle", investment);
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("viewKnowledge");
	}
	
	/**
	 * Same load and token steps as getInvest, but forwards to viewSafe.
	 */
	public ActionForward getSafe(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Investment investment = this.bindEntity(request, Investment.class);
		request.setAttribute("attType", investment.getType());
		if(investment.getId() != null && !"".equals(investment.getId())){
			investment= investmentService.get(investment.getId());
		}
		request.setAttribute("frontArticle", investment);
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("viewSafe");
	}

	public ActionForward saveSafe(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Investment investment = this.bindEntity(request, Investment.class);
		// Updates with no token check or id test, then shows the bound entity rather than a
		// reloaded one.
		investmentService.update(investment);
		request.setAttribute("frontArticle", investment);
		return mapping.findForward("viewSafe");
	}
	
	public ActionForward savePublish(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		Investment investment = this.bindEntity(request, Investment.class);
		//切换发布状态
		if(investment.getIsPublish() == 2){
			investment.setIsPublish(1);
		}else{
			investment.setIsPublish(2);
		}
		investmentService.update(investment);
		// The forward uses the request's type parameter, not the entity's; Integer.valueOf throws
		// NumberFormatException when it is missing or not a number.
		return mapping.findForward(goToPage(Integer.valueOf(request.getParameter("type"))));
	}
}
