/*
 * Builds the left-side navigation menu for the logged-in user as an HTML fragment, and switches
 * the main frame to a requested URL. The menu comes from SysUserService as a tree of Resource
 * objects. From that tree the code descends the first child at each of the top two levels, then
 * renders the groups below it and their links. When a needed level is missing, it writes the text
 * noMemu instead.
 */
package com.hs.dolphin.web;

import com.hs.core.web.StrutsAction;
import com.hs.dolphin.domain.SysUser;
import com.hs.dolphin.domain.resource.Resource;
import com.hs.dolphin.service.ResourceService;
import com.hs.dolphin.service.SysUserService;
import com.hs.dolphin.web.support.UserSession;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class IndexAction extends StrutsAction {
	

	private SysUserService sysUserService;
	private ResourceService resourceService;

	


	/**
	 * 获得层级菜单
	 */
	public void index(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SysUser user = UserSession.getInstance(request).getSysUser();
		// mumId selects which menu tree is loaded for this user, and the first element of the
		// result is taken as its root.
		List<Resource> menusOfUser = sysUserService.getMenusBySysUser(user,request.getParameter("mumId"));
	
		List<Resource> subList = (List<Resource>) menusOfUser.get(0).getSubResources();
		// Only the first child of the root is used, and its children become the menu groups.
		if(subList!=null&&subList.size()>=1){
		   List<Resource> susbList=(List<Resource>) subList.get(0).getSubResources();
		   if(susbList==null){printText(response, "noMemu");return;}
		   
		   
		   StringBuilder sb=new StringBuilder();
		   
		   
		   for (int j = 0; j < susbList.size(); j++) {
			Resource re=susbList.get(j);
			
			List<Resource> reList=(List<Resource>) re.getSubResources();
			// Groups without children are skipped entirely, so they produce no heading.
			if(reList==null){continue;}
			
			sb.append("	<div class='left_con'>");
			sb.append("	<div class='left_1'>");
			sb.append("	<span class='rotate'></span>");
			sb.append("	<p>"+re.getText()+"</p>");
			sb.append("</div>");
			sb.append("<ul>");
			for (Resource resource : reList) {
				
				// Each link is the context path plus the resource URL, opened in the frame named
				// content. For context /app and URL user/list.do, the href is /app/user/list.do.
				sb.append("<li><a href='"+request.getContextPath()+"/"+resource.getUrl()+"'target='content' ><span></span>"+resource.getText()+"</a></li>");
				
			}
			sb.append("</ul>");
			sb.append("</div>");
			
			   
		}
		   
		   
		   // If every group was skipped, this sends an empty string rather than noMemu.
		   printText(response, sb.toString());
		}
		else{
			printText(response, "noMemu");
		}
	}

	
	
	/**
	 * Appends a three-level dl/h3/h4 menu to sb, always loading menu tree 40 whatever mumId holds.
	 * When a level is missing, it writes noMemu to the response itself.
	 */
	private void getLeftHtml(StringBuilder sb,String mumId,HttpServletRequest request,HttpServletResponse response) throws Exception {
		SysUser user = UserSession.getInstance(request).getSysUser();
		List<Resource> menusOfUser = sysUserService.getMenusBySysUser(user,"40");

		List<Resource> subList = (List<Resource>) menusOfUser.get(0).getSubResources();
		if(subList!=null&&subList.size()>=1){
		   List<Resource> susbList=(List<Resource>) subList.get(0).getSubResources();
		   if(susbList==null){printText(response, "noMemu");return;}
		   
		   List<Resource> susbList2=(List<Resource>) susbList.get(0).getSubResources();
		   if(susbList2==null){printText(response, "noMemu");return;}
		   
		   List<Resource> susbList3=(List<Resource>) susbList2.get(0).getSubResources();
		   
		   
		   // The inner loops reuse the same lists. Every group repeats the children of the first
		   // group, and every subgroup repeats the links of the first subgroup, so the output
		   // holds susbList.size() × susbList2.size() × susbList3.size() links.
		   for (Resource re : susbList) {
				sb.append("<dl>");
				sb.append("<dt><b>"+re.getText()+"</b></dt>");
				sb.append("<dd>");
				   for (Resource re2 : susbList2) {
					sb.append(" <h3><b>"+re2.getText()+"</b></h3>");
					  sb.append("<ul><li>");
					   for (Resource re3 : susbList3) {
					        sb.append("<h4><a href='"+re3.getUrl()+"'>"+re3.getText()+"</a></h4>");
					}
					  sb.append("</li><ul>");
				}
				sb.append("</dd>");
				sb.append("</dl>");
		   }
		   
		}
		else{
			printText(response, "noMemu");
		}
	}
	/**
	 * 框架切换
	 */
	public ActionForward frameTransfer(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String navigateUrl = request.getParameter("navigateUrl");
		request.setAttribute("navigateUrl", navigateUrl);
		// The target URL is handed to the frameTransfer view unchanged as a request attribute.
		return mapping.findForward("frameTransfer");
	}
	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}
	
	public void setResourceService(ResourceService resourceService) {
		this.resourceService = resourceService;
	}
	
}
