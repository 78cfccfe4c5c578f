/*
 * Struts actions that list, open, save with upload, and delete Vedio records. get loads a record
 * and forwards either to the player or, for editing, sets a date-time token in the session;
 * saveVedio writes only while that token is set and then clears it, so a resubmit saves once.
 * delete removes the stored row and then its video and image files, each only when its canonical
 * path lies under /opt/vedio/. Lists and the delete result are printed as JSON.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.VedioUpload;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.Vedio;
import com.hs.mims.service.front.VedioService;
import com.hs.mims.utils.SearchCondition;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VedioAction  extends StrutsAction{

	private VedioService vedioService;
	
	public void setVedioService(VedioService vedioService){
		this.vedioService=vedioService;
	}
	
	public void queryByPage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map<String, Object> queryParameter=bindMap(request);
		SearchCondition sc=this.bindEntity(request,SearchCondition.class);
		UserSession.getInstance(request).setSearchCondition(sc);
		// Overrides any request sort; newest upload_time first.
		queryParameter.put("sort", "DATE_FORMAT(upload_time,'%Y-%m-%d %H:%i:%S')");
		queryParameter.put("dir","desc");
		Page page=vedioService.queryForJquery(queryParameter);
		this.printJson(response, JsonUtils.bean2Json(page));
	}

	public ActionForward get(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Vedio vedio=this.bindEntity(request, Vedio.class);
		// Only a non-empty id loads a record; otherwise no vedio attribute is set.
		if(vedio.getId()!=null && !"".equals(vedio.getId())){
			vedio=vedioService.get(vedio.getId());
			request.setAttribute("vedio", vedio);
		}
		String play = request.getParameter("play");
		// play=1 goes to the player without issuing a token.
		if(play!=null && play.equals("1")){
			return mapping.findForward("playVedio");
		}
		UserSession.getInstance(request).setTokinId(DateUtil.toDateTimeString(new Date()));
		return mapping.findForward("addOrUpdate");
	}

	public ActionForward saveVedio(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Vedio vedio=this.bindEntity(request,Vedio.class);
		// uploadVedio returns the Vedio to store, so the id from the bound entity is kept and
		// copied onto it.
		Integer id = vedio.getId();
		vedio = VedioUpload.uploadVedio(request);
		vedio.setId(id);
		//没有令牌说明表单已提交过，不再重复保存
		if(UserSession.getInstance(request).getTokinId() == null){
			return mapping.findForward("vedioList");
		}
		if(vedio.getId()!=null && !"".equals(vedio.getId())){
			vedioService.update(vedio);
		}else{
			// Upload time is set only on insert, so an update leaves it unchanged.
			vedio.setUploadTime(DateUtil.toDateTimeString(new Date()));
			vedioService.insert(vedio);
		}
		UserSession.getInstance(request).setTokinId(null);
		return mapping.findForward("vedioList");
	}

	public void delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Vedio vedio=this.bindEntity(request,Vedio.class);
		// Reloads by id so the file paths come from the stored record, not the request; the row is
		// deleted before the files.
		vedio=vedioService.get(vedio.getId());
		vedioService.delete(vedio);
		deleteUnderBase(vedio.getPath());
		deleteUnderBase(vedio.getImgPath());
		Map<String,String> resultMap=new HashMap<String,String>();
		resultMap.put("result", "删除成功!");
		this.printJson(response, JsonUtils.bean2Json(resultMap));
	}

	private static void deleteUnderBase(String name) throws IOException {
		// The trailing separator stops a sibling like /opt/vedio2/ passing the prefix test.
		// Example: "../etc/x" resolves to /opt/etc/x and is kept; "a/b.mp4" resolves to
		// /opt/vedio/a/b.mp4 and is deleted. The delete result is ignored.
		String basePath = new File("/opt/vedio/").getCanonicalPath() + File.separator;
		File target = new File("/opt/vedio/" + name);
		if (target.getCanonicalPath().startsWith(basePath)) {
			target.delete();
		}
	}
}
