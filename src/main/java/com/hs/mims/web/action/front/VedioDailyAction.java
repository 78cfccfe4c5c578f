/*
 * Handles admin requests for daily video records: a paged JSON list, the add, edit or play forms,
 * saving an upload, editing, and deleting a record together with its files. Form display and
 * saving share a session token. get stores the current time as the token, and saveVedio writes
 * only while the token is set and clears it afterwards, so resubmitting the same form just returns
 * to the list. Both save paths take year and month from the date string, and the list groups and
 * sorts by these.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.VedioUpload;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.Vedio;
import com.hs.mims.domain.front.VedioDaily;
import com.hs.mims.service.front.VedioDailyService;
import com.hs.mims.utils.SearchCondition;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VedioDailyAction extends StrutsAction {
	private VedioDailyService vedioDailyService;

	public void setVedioDailyService(VedioDailyService vedioDailyService) {
		this.vedioDailyService = vedioDailyService;
	}

	/**
	 * Stores the bound search condition in the session, then asks the service for one page grouped
	 * by id, year and month, ordered newest month first and newest day within it, and writes it as
	 * JSON.
	 */
	public void queryByPage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> queryParameter = bindMap(request);
		SearchCondition sc = bindEntity(request, SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		queryParameter.put("groupby", " t.id,t.year, t.month ");
		queryParameter.put("orderby", " t.year desc, t.month desc, DATE_FORMAT(datedstr,'%Y-%m-%d') desc");
		Page page = vedioDailyService.queryForJquery(queryParameter);
		printJson(response, JsonUtils.bean2Json(page));
	}

	public ActionForward get(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		VedioDaily vedioDaily = bindEntity(request, VedioDaily.class);
		// The stored record is loaded and exposed only when an id is given; otherwise no attribute
		// is set and the form opens for a new record.
		if (vedioDaily.getId() != null && !"".equals(vedioDaily.getId())) {
			vedioDaily = vedioDailyService.get(vedioDaily.getId());
			request.setAttribute("vedioDaily", vedioDaily);
		}
		// play=1 goes to the player and play=2 to the edit view without issuing a token; any other
		// value reaches the add/edit form.
		String play=request.getParameter("play");
		if(play!=null&&play.equals("1")){
			return mapping.findForward("playVedio");
		}else if(play!=null&&play.equals("2")){
			return mapping.findForward("updateVedio");
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("addOrUpdate");
	}

	public ActionForward saveVedio(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		VedioDaily vedioDaily = bindEntity(request, VedioDaily.class);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Values returned by the upload replace whatever the request bound for these fields.
		Vedio vedio = VedioUpload.uploadVedio(request);
		vedioDaily.setTitle(vedio.getTitle());
		vedioDaily.setAlt(vedio.getAlt());
		vedioDaily.setVedioPath(vedio.getPath());
		vedioDaily.setImgPath(vedio.getImgPath());
		vedioDaily.setSource(vedio.getSource());
		String date = vedio.getDatestr();
		vedioDaily.setDatedstr(date);
		// The returned Date is ignored because the format's calendar holds the parsed fields.
		// Calendar.MONTH is zero-based, so April reads 3 and is stored as 4. A string not in
		// yyyy-MM-dd form throws ParseException out of the action.
		df.parse(date);
		Calendar c=df.getCalendar();
		vedioDaily.setYear(c.get(Calendar.YEAR));
		vedioDaily.setMonth(c.get(Calendar.MONTH)+1);
		vedioDaily.setPraiseNum(vedio.getPraiseNum());
		// No token means the form was already submitted or not opened through get, so nothing is
		// saved.
		if (UserSession.getInstance(request).getTokinId() == null) {
			return mapping.findForward("vedioList");
		}
		if (vedioDaily.getId() != null && !"".equals(vedioDaily.getId())) {
			vedioDailyService.update(vedioDaily);
		} else {
			// Upload time is stamped only on insert.
			vedioDaily.setUploadTime(DateUtil.toDateTimeString(new Date()));
			vedioDailyService.insert(vedioDaily);
		}
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("vedioList");
	}

	public ActionForward updateVedio(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		VedioDaily vedioDaily = bindEntity(request, VedioDaily.class);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String date = vedioDaily.getDatedstr();
		vedioDaily.setDatedstr(date);
		// Same year and month derivation as saveVedio, from the edited date string; this path
		// clears the token without checking it.
		df.parse(date);
		Calendar c=df.getCalendar();
		vedioDaily.setYear(c.get(Calendar.YEAR));
		vedioDaily.setMonth(c.get(Calendar.MONTH)+1);
		vedioDailyService.update(vedioDaily);
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("vedioList");
	}

	public void delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		VedioDaily vedioDaily=bindEntity(request, VedioDaily.class);
		// The request carries only the id, so the stored record is loaded first to learn the file
		// paths.
		vedioDaily=vedioDailyService.get(vedioDaily.getId());
		vedioDailyService.delete(vedioDaily);
		// Both files and the base are canonicalised, and a file is removed only if its path starts
		// with the base plus a separator, so a stored path like ../x resolving outside /opt/vedio/
		// is left in place; the row is already gone either way.
		String basePath=new File("/opt/vedio/").getCanonicalPath()+File.separator;
		File filePath=new File("/opt/vedio/"+vedioDaily.getVedioPath());
		File imgPath=new File("/opt/vedio/"+vedioDaily.getImgPath());
		if(filePath.getCanonicalPath().startsWith(basePath)){
			filePath.delete();
		}
		if(imgPath.getCanonicalPath().startsWith(basePath)){
			imgPath.delete();
		}
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("result", "删除成功!");
		printJson(response, JsonUtils.bean2Json(resultMap));
	}
}
