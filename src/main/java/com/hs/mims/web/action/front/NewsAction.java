/*
 * Struts dispatch actions that load, save, soft-delete, publish-toggle and page CompanyNews
 * records. get puts the current date-time into the session token, and saveMarket writes only while
 * that token is set and then clears it, so a resubmitted form saves once. queryByPage stores the
 * SearchCondition in the session; saveMarket, deleteNews and savePublish copy it into the request,
 * and goBack uses it to pick its forward. The other forwards come from the record type through
 * goToPage.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.CompanyNews;
import com.hs.mims.service.front.NewsService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NewsAction  extends StrutsAction{

	
	private NewsService newsService;
	
	public ActionForward saveMarket(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		CompanyNews companyNews = this.bindEntity(request, CompanyNews.class);
		//没有令牌说明表单已提交过，不再重复保存
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward(goToPage(companyNews.getType()));
		}
		// A non-empty id updates the existing record; otherwise a create date is set and the
		// record is inserted.
		if(companyNews.getId() != null && !"".equals(companyNews.getId())){
			newsService.update(companyNews);
		}else{
			companyNews.setCreateDate(DateUtil.toDateTimeString(new Date()));
			newsService.insert(companyNews);
		}
		// Cleared only after the write returns, so a failed write leaves the token for a retry.
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward(goToPage(companyNews.getType()));
	}
	
	public ActionForward get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		CompanyNews companyNews = this.bindEntity(request, CompanyNews.class);
		// attType is taken from the request before any reload, so it reflects the requested type.
		request.setAttribute("attType", companyNews.getType());
		if(companyNews.getId() != null && !"".equals(companyNews.getId())){
			companyNews= newsService.get(companyNews.getId());
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		request.setAttribute("frontArticle", companyNews);
		return mapping.findForward("viewMarketNews");
	}
	
	public ActionForward deleteNews(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		CompanyNews companyNews = this.bindEntity(request, CompanyNews.class);
		// Soft delete: the row is flagged DELETE_YES and kept, and queryByPage then leaves it out.
		companyNews.setIsDelete(DataConfig.DELETE_YES);
		newsService.update(companyNews);
		return mapping.findForward(goToPage(companyNews.getType()));
	}
	
	/**
	 * Types 1 through 6 and 8 through 10 each map to a view; 7 and any other value return null.
	 */
	private String goToPage(int type) {
		if(type == 1 ){
			return "marketNews";
		}else if(type == 2){
			return "todyMarketNews";
		}else if(type == 3){
			return "weekMarketNews";
		}else if(type == 4){
			return "monthMarketNews";
		}else if(type == 5){
			return "thematicMarketNews";
		}else if(type == 6){
			return "weiZhanNews";
		}else if(type == 8){
			return "payrollsNews";
		}else if(type == 9){
			return "payrollsKnowledge";
		}else if(type == 10){
			return "zhiboAdvice";
		}
		return null;
	}
	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SearchCondition sc=this.bindEntity(request,SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		Map<String, Object> queryParameter=bindMap(request);
		// Put after bindMap so they override request values; only undeleted rows, newest
		// create_date first.
		queryParameter.put("isDelete", DataConfig.DELETE_NO);
		queryParameter.put("sort", "DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S')");
		queryParameter.put("dir","desc");
		Page page=newsService.queryForJquery(queryParameter);
		this.printJson(response, JsonUtils.bean2Json(page));
	}
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Needs a condition stored by queryByPage; with none, sc is null and getGoToPage throws
		// NullPointerException.
		SearchCondition sc=UserSession.getInstance(request).getSearchCondition();
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		// The parameter "sequenId" is passed on as the attribute "sequneId".
		request.setAttribute("sequneId", request.getParameter("sequenId"));
		return mapping.findForward(sc.getGoToPage());
	}

	public ActionForward savePublish(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.setAttribute("SearchCondition", UserSession.getInstance(request).getSearchCondition());
		CompanyNews companyNews = this.bindEntity(request, CompanyNews.class);
		//切换发布状态
		if(companyNews.getIsPublish() == 2){
			companyNews.setIsPublish(1);
		}else{
			companyNews.setIsPublish(2);
		}
		newsService.update(companyNews);
		return mapping.findForward(goToPage(companyNews.getType()));
	}
	public void setnewsService(NewsService newsService) {
		this.newsService = newsService;
	}
	
	
	
}
