/*
 * Serves list, lookup, edit and delete requests for EarnDailyticker records. List and delete calls
 * get JSON written straight to the response, and page calls get a Struts forward. Listing stores
 * the bound SearchCondition in the UserSession so goBack can put it back on the request when the
 * user returns to the list. Opening the edit page stamps the session tokinId with the current
 * time, saving stamps it again, and goBack clears it.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.EarnDailyticker;
import com.hs.mims.service.front.EarnDailytickerService;
import com.hs.mims.utils.SearchCondition;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EarnAction extends StrutsAction {
	
	/**
	 * Assigned only through the setter; every handler below except goBack and getLongValue calls
	 * it.
	 */
	private EarnDailytickerService earnDailytickerService;
	
	public void setEarnDailytickerService(
			EarnDailytickerService earnDailytickerService) {
		this.earnDailytickerService = earnDailytickerService;
	}



	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// bindMap copies the request parameters into the query map; the fixed keys added next
		// replace any same-named parameter the client sent.
		Map<String, Object> queryParameter = bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		// Rows are grouped by id and time and returned with the latest time first.
		queryParameter.put("groupby", "id,time");
		queryParameter.put("sort", "time");
		queryParameter.put("dir", "desc");
		Page page = earnDailytickerService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}
	
	public void querySelect(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnDailyticker earnDailyticker=bindEntity(request, EarnDailyticker.class);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Expects a yyyy-MM-dd day; an empty value skips the query and sends dataList as null.
		String times = request.getParameter("times");
		if(!times.equals("")){
			// SimpleDateFormat.parse throws ParseException when the text does not begin with a
			// date in that pattern.
			earnDailyticker.setTime(df.parse(times));
			List<EarnDailyticker> list = earnDailytickerService.querySelect(earnDailyticker);
			resultMap.put("dataList", list);
			printJson(response, JsonUtils.bean2Json(resultMap));
		}else{
			resultMap.put("dataList",null);
			printJson(response, JsonUtils.bean2Json(resultMap));
		}
	}
	
	public ActionForward getEarnDailyticker(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnDailyticker earnDailyticker = bindEntity(request, EarnDailyticker.class);
		// Only a non-empty id loads the stored record; without one the page opens empty for a new
		// entry.
		if(earnDailyticker.getId() != null && !"".equals(earnDailyticker.getId())){
			earnDailyticker = earnDailytickerService.get(earnDailyticker.getId());
			request.setAttribute("earnDailyticker", earnDailyticker);
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("addOrUpdate");
	}
	
	public ActionForward saveEarnDailyticker(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnDailyticker earnDailyticker = bindEntity(request, EarnDailyticker.class);
		String time = request.getParameter("time");
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat week = new SimpleDateFormat("EEEE", Locale.CHINA);
		SimpleDateFormat md = new SimpleDateFormat("MM-dd");  
		
		// An update stores the bound fields as sent; time and datestr are derived only when a new
		// record is inserted.
		if (earnDailyticker.getId() != null && !"".equals(earnDailyticker.getId())) {
			earnDailytickerService.update(earnDailyticker);
		} else {
			earnDailyticker.setTime(df.parse(time));
			// datestr is the MM-dd part, a space, then the full weekday name in the Chinese
			// locale, all taken from the same parsed time.
			earnDailyticker.setDatestr(md.format(df.parse(time))+" "+week.format(df.parse(time)));
			earnDailyticker.setCreateTime(new Date());
			earnDailytickerService.insert(earnDailyticker);
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("list");
	}
	
	public void deleteEarnDailyticker(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EarnDailyticker earnDailyticker = this.bindEntity(request, EarnDailyticker.class);
		// Reloads the stored record by id, so the service deletes the loaded entity rather than
		// the sparsely bound one.
		earnDailyticker=earnDailytickerService.get(earnDailyticker.getId());
		earnDailytickerService.delete(earnDailyticker);
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "删除成功!");
		printJson(response, JsonUtils.bean2Json(resultMap));
		
	}
	
	//返回查询条件
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		//取得查询条件
		SearchCondition sc = UserSession.getInstance(request).getSearchCondition();
		// Puts back the SearchCondition saved by the last queryByPage so the list page can restore
		// its filters; clearing tokinId ends the edit cycle.
		request.setAttribute("SearchCondition", sc);
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("list");
	}
	
	/**
	 * Truncates toward zero to four decimals: 1.23456789 becomes 1.2345 and -1.23456789 becomes
	 * -1.2345. Going through Double.toString keeps the short decimal form, so 0.1 stays 0.1
	 * instead of the long binary expansion that new BigDecimal(0.1) would give. A null argument
	 * fails with NullPointerException on unboxing.
	 */
	public Double getLongValue(Double number){
		BigDecimal value = new BigDecimal(Double.toString(number));
		value = value.setScale( 4, BigDecimal.ROUND_DOWN);
		return value.doubleValue();
	}
	
}
