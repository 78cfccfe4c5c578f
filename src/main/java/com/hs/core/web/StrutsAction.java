/*
 * Serves as the base for Struts 1 actions: it routes each request to a subclass method whose name
 * comes from a request parameter, and offers helpers for the code those methods run. Request
 * parameters can be copied into a map or, through BeanUtils, into a new BaseEntity instance, from
 * either a servlet request or a SmartRequest. Responses are written as text with a fixed UTF-8
 * content type, or as a small XML result envelope. Ext-style JSON status messages come from
 * WebUtils. Combo box JSON is built from bean lists by calling getters found through reflection.
 */
package com.hs.core.web;

import com.hs.core.BaseEntity;
import com.hs.core.utils.BeanUtils;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.WebUtils;
import com.jspsmart.upload.SmartRequest;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public abstract class StrutsAction extends DispatchAction {
	
	/**
	 * 编辑操作的方法名
	 */
	protected static final String EDIT = "edit";
	/**
	 * 保存操作的方法名
	 */
	protected static final String SAVE = "save";
	/**
	 * 更新操作的方法名
	 */
	protected static final String UPDATE = "update";
	/**
	 * 移动操作的方法名
	 */
	protected static final String MOVE = "move";
	/**
	 * 删除操作的方法名
	 */
	protected static final String DELETE = "delete";

	/**
	 * Final, so subclasses cannot change the routing; they only add public methods with
	 * DispatchAction's four-argument signature, named by the value the request sends.
	 */
	public final ActionForward execute(final ActionMapping mapping,
			final ActionForm form, final HttpServletRequest request,
			final HttpServletResponse response) throws Exception {
		// The routing body lives in run() of an anonymous ExceptionHandle subclass, and that
		// object's execute receives the same four arguments.
		return new ExceptionHandle() {
			
			@Override
			public ActionForward run() throws Exception {
				String path = mapping.getPath();
				String parameter = mapping.getParameter();
				// The mapping's parameter attribute names the request parameter that carries the
				// method name; without it there is nothing to route by, so the request fails with
				// the access path in the message.
				if (parameter == null) {
					throw new Exception("STRUTS ERROR: no parameter in struts mapping..." + 
							"【访问路径：" + path + "】");
				}
				// Example: with parameter="method" and a request containing method=save, the value
				// "save" is passed on below.
				String method = request.getParameter(parameter);
				if (method == null) {
					throw new Exception("STRUTS ERROR: 访问action路径时，mapping.parameter参数未传递..." + 
							"【访问路径：" + path + "】");
				}

				// Logging happens before dispatch, so the parameters are recorded even when the
				// called method later throws.
				printRequestParameters(request, path, method);
				
				// DispatchAction.dispatchMethod looks up the method by that name on this action
				// through reflection and invokes it.
				return StrutsAction.this.dispatchMethod(mapping, form, request, response, method);
			}
			
			private void printRequestParameters(HttpServletRequest request, 
					String path, String method) {
				if(log.isInfoEnabled()){
					log.debug("请求Struts路径 path: [" + path + "] method: [" + method + "]");
					log.debug("开始打印参数：");
					String name;
					String value;
					Enumeration en = request.getParameterNames();
					while (en.hasMoreElements()) {
						name = (String) en.nextElement();
						value = request.getParameter(name);
						log.debug(name + ": [" + value + "]");
					}
					log.debug("打印参数结束");
					log.debug("");
				}
			}
		}.execute(mapping, form, request, response);
	}
	
	/**
	 * Copies each parameter name with its first value, trimmed, into a new map; for a name sent
	 * more than once, only the first value is kept.
	 */
	protected Map<String, Object> bindMap(HttpServletRequest request) {
		Map<String, Object> dataMap = new HashMap<String, Object>();
		String name;
		String value;
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			name = (String) en.nextElement();
			value = request.getParameter(name).trim();
			log.debug("NAME:" + name + ", VALUE:" + value);
			dataMap.put(name, value);
		}
		return dataMap;
	}
	
	/**
	 * Builds the same map as bindMap: each name with its trimmed first value, stored as a String.
	 */
	protected Map<String, Object> bindMapObject(HttpServletRequest request) {
		Map<String, Object> dataMap = new HashMap<String, Object>();
		String name;
		String value;
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			name = (String) en.nextElement();
			value = request.getParameter(name).trim();
			log.debug("NAME:" + name + ", VALUE:" + value);
			dataMap.put(name, value);
		}
		return dataMap;
	}
	
	/**
	 * Creates the entity with clazz.newInstance(), so the class needs an accessible no-argument
	 * constructor, and then hands every parameter to BeanUtils.setBeanPropertyByName by name.
	 */
	protected <T extends BaseEntity> T bindEntity(HttpServletRequest request, Class<T> clazz) throws Exception {
		T entity = clazz.newInstance();
		String name;
		String value;
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			name = (String) en.nextElement();
			if (request.getParameterValues(name).length > 1) {
				String[] values = request.getParameterValues(name);
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < values.length; i++) {
					sb.append(values[i]);
					sb.append(",");
				}
				value = sb.substring(0, sb.length() - 1);
			} else {
				// A single value equal to one of three fixed prompt labels is stored as an empty
				// string. One of these, "--请选择--", is the label bean2JsonSelectCombox puts first
				// in its list.
				if (!request.getParameter(name).trim().equals("--请选择--") && !request.getParameter(name).trim().equals("--所在省--") && !request.getParameter(name).trim().equals("--所在市--") ) {
					value = request.getParameter(name).trim();
				} else {
					value = "";
				}
			}
			BeanUtils.setBeanPropertyByName(entity, name, value);
		}
		return entity;
	}
	
	/**
	 * Does the same as the servlet version for a SmartRequest, but has no prompt-label check, so
	 * every single value is stored trimmed as sent.
	 */
	protected <T extends BaseEntity> T bindEntity(SmartRequest request, Class<T> clazz) throws Exception {
		T entity = clazz.newInstance();
		String name;
		String value = null;
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			name = (String) en.nextElement();
			if (request.getParameterValues(name).length > 1) {
				String[] values = request.getParameterValues(name);
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < values.length; i++) {
					sb.append(values[i]);
					sb.append(",");
				}
				value = sb.substring(0, sb.length() - 1);
			} else {
				value = new String(request.getParameter(name).trim());
			}
				
			BeanUtils.setBeanPropertyByName(entity, name, value);
		}
		return entity;
	}
	
	/**
	 * The print methods differ only in the content type they pass to doPrint.
	 */
	protected void printJson(HttpServletResponse response, String text) throws IOException
	{
		doPrint(response, text, "text/x-json;charset=UTF-8");
	}
	protected void printXML(HttpServletResponse response,String text) throws IOException
	{
		doPrint(response, text, "text/xml;charset=UTF-8");
	}
	protected void printHtml(HttpServletResponse response,String text) throws IOException
	{
		doPrint(response, text, "text/html;charset=UTF-8");
	}
	protected void printText(HttpServletResponse response,String text) throws IOException
	{
		doPrint(response, text, "text/plain;charset=UTF-8");
	}
	
	/**
	 * Writes one Result element holding the interface name, status and message, with a gb2312
	 * encoding declaration, then flushes and closes pw, so the caller cannot write through it
	 * afterwards.
	 */
	protected void returnXml(PrintWriter pw,String interfaceName,String status,String resultMsg){
		pw.append("<?xml version=\"1.0\" encoding=\"gb2312\"?>");
		pw.append("<Result>");
		pw.append("<RequestInfo>" + interfaceName + "</RequestInfo>");
		pw.append("<Status>" + status + "</Status>");
		pw.append("<ResultMsg>" + resultMsg + "</ResultMsg>");
		pw.append("</Result>");
		pw.flush();
		pw.close();
	}
	
	/**
	 * The content type is set before getWriter is called, so the UTF-8 charset applies to the
	 * writer. An IOException here is logged and not passed back to the caller.
	 */
	private void doPrint(HttpServletResponse response, String text,
			String contentType) {
		try {
			if (log.isInfoEnabled()) {
				log.debug("输出的字符串: " + text);
			}
			response.setContentType(contentType);
			response.getWriter().write(text);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
	}
	
	/**
	 * @description Ext请求操作失败后消息的JSON格式包装(不包含附加数据)
	 */
	protected String messageFailureWrap(String message) {
		return WebUtils.getExtFailureMessage(message);
	}

	/**
	 * @description Ext请求操作成功后消息的JSON格式包装(不包含附加数据)
	 */
	protected String messageSuccuseWrap(String message) {
		return WebUtils.getExtSuccuseMessage(message);
	}

	/**
	 * @description Ext请求操作成功后消息的JSON格式包装(包含附加数据)
	 */
	protected String messageSuccuseWrapObj(String message) {
		return WebUtils.getExtSuccuseMessage(message, true);
	}

	/**
	 * @description Ext请求操作成功后消息的JSON格式包装(不含附加数据和提示信息)
	 */
	protected String messageSuccuseWrap() {
		// Passes a null message to WebUtils.getExtSuccuseMessage.
		return messageSuccuseWrap(null);
	}

	/**
	 * @description Ext请求操作失败后消息的JSON格式包装(不包含附加数据)
	 */
	protected String messageFailureWrap() {
		return messageFailureWrap(null);
	}
	
	@SuppressWarnings({"unchecked" })
	public String bean2JsonInCombox(List resultList,String id,String text,String idType) throws Exception {
		Object idValue = null;
		
		// totalCount is written as the literal 1 whatever the list size.
		StringBuffer json = new StringBuffer("{\"totalCount\": 1," + "\"data\":[");
		if (resultList != null && resultList.size() > 0) {
			Iterator iter = resultList.iterator();
			while (iter.hasNext()) {
				Object bean = iter.next();
				if (idType.equalsIgnoreCase("Integer")) {
					// The getter name is built from the property name; id "deptId" gives
					// getDeptId(), called with no arguments.
					idValue = (Integer) bean.getClass().getMethod(
							"get" + id.substring(0, 1).toUpperCase()
									+ id.substring(1)).invoke(bean,
							new Object[] {});
				}
				if (idType.equalsIgnoreCase("String")) {
					idValue = (String) bean.getClass().getMethod(
							"get" + id.substring(0, 1).toUpperCase()
									+ id.substring(1)).invoke(bean,
							new Object[] {});
				}

				String textValue = (String) bean.getClass().getMethod(
						"get" + text.substring(0, 1).toUpperCase()
								+ text.substring(1)).invoke(bean,
						new Object[] {});
				json.append("{ \"id\" : ");
				// Each value goes through String.valueOf before JsonUtils.bean2Json, so a null
				// getter result is output as "null".
				json.append(JsonUtils.bean2Json(String.valueOf(idValue)) + ",");
				json.append(" \"text\" : ");
				json.append(" " + JsonUtils.bean2Json(String.valueOf(textValue)));
				json.append("},");
			}
			// Removes the comma after the last object; this runs only for a non-empty list, so an
			// empty list gives "data":[].
			json.delete(json.length() - 1, json.length());
		}
		json.append("]}");
		return json.toString();
	}
    @SuppressWarnings({"unchecked"})
    public String bean2JsonSelectCombox(List resultList,String id,String text,String idType) throws Exception {
		Object idValue = null;
		
		StringBuffer json = new StringBuffer("{\"totalCount\": 1," + "\"data\":[{\"id\":\"-1\",\"text\":\"--请选择--\"},");
		if(resultList!=null && resultList.size()>0){
			Iterator iter = resultList.iterator();
			while (iter.hasNext()) {
				Object bean = iter.next();
				if(idType.equalsIgnoreCase("Integer")){
					idValue = (Integer)bean.getClass().getMethod("get"+ id.substring(0,1).toUpperCase() + id.substring(1)).invoke(bean, new Object[]{});
				}
				if(idType.equalsIgnoreCase("String")){
					idValue = (String)bean.getClass().getMethod("get"+ id.substring(0,1).toUpperCase() + id.substring(1)).invoke(bean, new Object[]{});
				}
				
				String textValue = (String)bean.getClass().getMethod("get"+ text.substring(0,1).toUpperCase() + text.substring(1)).invoke(bean, new Object[]{});
				json.append("{ \"id\" : ");
				json.append(JsonUtils.bean2Json(String.valueOf(idValue)) +",");
				json.append(" \"text\" : ");
				json.append(" " +  JsonUtils.bean2Json(String.valueOf(textValue)));
				json.append("},");
			}
			// Drops the comma that follows the last appended bean.
			json.delete(json.length() -1, json.length());
		}
  	    json.append("]}");
        return json.toString();
    }

    @SuppressWarnings( {"unchecked"})
    protected Map<String, Object> strutsMapByObj (Object obj)
            throws NoSuchFieldException {

        Map<String, Object> map = new HashMap();
        // getDeclaredFields returns only the fields declared by the object's own class, not
        // inherited ones; each field is read with BeanUtils.forceGetProperty and stored under its
        // field name.
        Field[] fields = obj.getClass().getDeclaredFields();
        String nameString ;
        for (Field field:fields ) {
            nameString = field.getName();
            if(field.getType().isAssignableFrom(String.class)){
            	map.put(nameString, BeanUtils.forceGetProperty(obj, nameString));
            }else{
            	map.put(nameString, BeanUtils.forceGetProperty(obj, String.valueOf(nameString)));
            }
        }

        return map;
    }
}
