/*
 * Manages front-site content records through CustomService, plus product pages through
 * ProductService. The records use the domain class CustomerService, an entity despite its name,
 * and each record's integer type picks its list forward through goToPage. Form loads (getCustom,
 * getSign, getTouch, getProduct) store a date-time token in the session, and saveSign, saveCustom
 * and saveProduct write only while the token is set and clear it afterwards. Deleting sets the
 * deleted flag, and queryByPage lists only not-deleted records, newest first.
 */
package com.hs.mims.web.action.front;

import com.hs.core.dao.support.Page;
import com.hs.core.utils.JsonUtils;
import com.hs.core.utils.UploadUtils;
import com.hs.core.web.StrutsAction;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.dolphin.web.support.UserSession;
import com.hs.mims.domain.front.CustomerService;
import com.hs.mims.domain.product.Product;
import com.hs.mims.service.front.CustomService;
import com.hs.mims.service.product.ProductService;
import com.hs.mims.utils.DataConfig;
import com.hs.mims.utils.SearchCondition;
import com.jspsmart.upload.SmartUpload;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/*
 * 客户服务操作管理类
 */
public class CustomAction extends StrutsAction {
    /**
     * Stores the content records that most handlers here read and write.
     */
    private CustomService customService;// 客户服务操作管理接口

    /**
     * Used only by the product handlers near the end of the class.
     */
    private ProductService productService; /* 专业产品操作管理接口 */

    /**
     * 保存抢签证首页轮播
     */
    public ActionForward saveSign(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	String[] maxImagePath = null;
	SmartUpload smartUpload = new SmartUpload();
	smartUpload.initialize(servlet, request, response, request
		.getCharacterEncoding());
	// Per-file and total upload size limits must be set before upload() reads the multipart body.
	smartUpload.setMaxFileSize(1077248L);
	smartUpload.setTotalMaxFileSize(3231744L);
	smartUpload.upload();
	// In a multipart request the form fields are bound from SmartUpload's own request after
	// upload(), not from the servlet request.
	CustomerService customerService = bindEntity(smartUpload.getRequest(),
		CustomerService.class);
	// The files are saved before the token check below, so a repeated submit still writes files
	// even though no record is saved.
	maxImagePath = UploadUtils.getMuitSmartUpload(smartUpload, servlet,
		request, response, null);
	customerService.setIsDelete(DataConfig.DELETE_NO);
	if (UserSession.getInstance(request).getTokinId() == null) {
	    // A missing token returns to the picture list; a successful save goes to "sign" instead.
	    return mapping.findForward("viewFocusPicList");
	}
	if (customerService.getId() != null && !"".equals(customerService.getId())) {
	    // The first returned path becomes the picture for both update and insert.
	    customerService.setPicPath(maxImagePath[0]);
	    customService.update(customerService);
	} else {
	    customerService.setPicPath(maxImagePath[0]);
	    customService.insert(customerService);
	}
	UserSession.getInstance(request).setTokinId(null);
	return mapping.findForward("sign");
    }

    public void setProductService(ProductService productService) {
	this.productService = productService;
    }

    /**
     * 保存用户咨询
     */
    public ActionForward saveCustom(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	request.setAttribute("SearchCondition", UserSession.getInstance(
		request).getSearchCondition());
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	if (UserSession.getInstance(request).getTokinId() == null) {
	    // The record's type picks the forward both when the save is skipped and after it succeeds.
	    return mapping.findForward(goToPage(customerService.getType()));
	}
	if (customerService.getId() != null
		&& !"".equals(customerService.getId())) {
	    customService.update(customerService);
	} else {
	    // Only new records get a creation date; an update keeps whatever the request sends.
	    customerService.setCreateDate(DateUtil
		    .toDateTimeString(new Date()));
	    customService.insert(customerService);
	}
	UserSession.getInstance(request).setTokinId(null);
	return mapping.findForward(goToPage(customerService.getType()));
    }

    public void setCustomService(CustomService customService) {
	this.customService = customService;
    }

    /**
     * Maps a content type to a forward name: 1 gives notice, 2 question, 3 an empty name, 4 rtest,
     * 5 weizhanFAQ, 8 study; any other type, such as 6, returns null.
     */
    private String goToPage(int type) {
	if (type == 1) {
	    return "notice";
	} else if (type == 2) {
	    return "question";
	} else if (type == 3) {
	    return "";
	} else if (type == 4) {
	    return "rtest";
	} else if (type == 5) {
	    return "weizhanFAQ";
	} else if (type == 8) {
	    return "study";
	}
	return null;
    }

    /*
     * 删除咨询
     */
    public ActionForward deleteCustom(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	request.setAttribute("SearchCondition", UserSession.getInstance(
		request).getSearchCondition());
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	// Soft delete, so the row stays in the table and queryByPage leaves it out from then on.
	customerService.setIsDelete(DataConfig.DELETE_YES);
	customService.update(customerService);
	return mapping.findForward(goToPage(customerService.getType()));
    }

    public void queryByPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	SearchCondition sc = bindEntity(request, SearchCondition.class);
	UserSession.getInstance(request).setSearchCondition(sc);
	Map<String, Object> queryParameter = bindMap(request);
	// These three entries overwrite any filter or sort the client sends, so deleted rows never
	// appear and the order is fixed.
	queryParameter.put("isDelete", DataConfig.DELETE_NO);
	// DATE_FORMAT gives zero-padded text, such as 2020-03-05 09:07:01, so sorting the text
	// descending matches newest first.
	queryParameter.put("sort", "DATE_FORMAT(create_date,'%Y-%m-%d %H:%i:%S')");
	queryParameter.put("dir", "desc");
	Page page = customService.queryForJquery(queryParameter);
	printJson(response, JsonUtils.bean2Json(page));
    }

    public ActionForward goBack(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	SearchCondition sc = UserSession.getInstance(request)
		.getSearchCondition();
	request.setAttribute("SearchCondition", sc);
	UserSession.getInstance(request).setTokinId(null);
	// The sequenId request parameter is copied to the attribute spelled sequneId, which is the
	// name the page must read.
	request.setAttribute("sequneId", request.getParameter("sequenId"));
	return mapping.findForward(sc.getGoToPage());
    }

    public ActionForward getCustom(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	// attType is taken from the request before the record is reloaded, so the page gets the type
	// that was asked for.
	request.setAttribute("attType", customerService.getType());
	if (customerService.getId() != null
		&& !"".equals(customerService.getId())) {
	    customerService = customService.get(customerService.getId());
	}
	request.setAttribute("frontArticle", customerService);
	UserSession.getInstance(request).setTokinId(
		DateUtil.toDateTimeString(new Date()));
	return mapping.findForward("viewNotice");
    }

    public ActionForward getSign(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	request.setAttribute("attType", customerService.getType());
	if (customerService.getId() != null
		&& !"".equals(customerService.getId())) {
	    customerService = customService.get(customerService.getId());
	}
	request.setAttribute("frontArticle", customerService);
	UserSession.getInstance(request).setTokinId(
		DateUtil.toDateTimeString(new Date()));
	return mapping.findForward("viewSign");
    }

    public ActionForward savePublish(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	request.setAttribute("SearchCondition", UserSession.getInstance(
		request).getSearchCondition());
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	// Flips the publish state: a submitted 2 is saved as 1, and any other value is saved as 2.
	if (customerService.getIsPublish() == 2) {
	    customerService.setIsPublish(1);
	} else {
	    customerService.setIsPublish(2);
	}
	customService.update(customerService);
	// The forward comes from the raw type parameter; if it is missing or not numeric,
	// Integer.valueOf throws NumberFormatException.
	return mapping.findForward(goToPage(Integer.valueOf(request
		.getParameter("type"))));
    }

    /* 关于我们 start */
    public ActionForward getTouch(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	request.setAttribute("attType", customerService.getType());
	if (customerService.getId() != null
		&& !"".equals(customerService.getId())) {
	    customerService = customService.get(customerService.getId());
	}
	request.setAttribute("frontArticle", customerService);
	UserSession.getInstance(request).setTokinId(
		DateUtil.toDateTimeString(new Date()));
	return mapping.findForward("viewTouch");
    }

    /**
     * 保存全部信息
     */
    public ActionForward saveTouch(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	CustomerService customerService = bindEntity(request,
		CustomerService.class);
	// No token check here, and the page shows the submitted values rather than a stored copy,
	// since the record is not reloaded.
	customService.update(customerService);
	request.setAttribute("frontArticle", customerService);
	return mapping.findForward("viewTouch");
    }

    /* 关于我们 end */

    /* 专业服务 start */

    /**
     * 独立产品分页
     */
    public void queryProductPage(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	Map<String, Object> parameterObject = bindMap(request);
	// Passes every request parameter unchanged as the query, with no deleted-flag filter or
	// default sort.
	Page page = productService.queryProductByPage(parameterObject);
	printJson(response, JsonUtils.bean2Json(page));
    }

    public ActionForward getProduct(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	UserSession.getInstance(request).setTokinId(
		DateUtil.toDateTimeString(new Date()));
	Product product = bindEntity(request, Product.class);
	// When an id is present, the product is loaded by parsing the raw id parameter again, and
	// toPage is copied from the request because the stored product does not keep the forward name.
	if (product.getId() != null) {
	    product = productService
		    .get(Integer.valueOf(request.getParameter("id")));
	    product.setToPage(request.getParameter("toPage"));
	}
	request.setAttribute("product", product);
	// With no id, the toPage bound from the request decides the page, so a request without it
	// gives a null forward name.
	return mapping.findForward(product.getToPage());
    }

    public ActionForward saveProduct(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	Product product = bindEntity(request, Product.class);
	if (UserSession.getInstance(request).getTokinId() == null) {
	    return mapping.findForward(product.getToPage());
	}
	// Only null counts as new here, unlike the empty-string checks elsewhere, so an id sent as an
	// empty parameter is handled however bindEntity maps it.
	if (product.getId() != null) {
	    productService.update(product);
	} else {
	    productService.insert(product);
	}
	UserSession.getInstance(request).setTokinId(null);
	return mapping.findForward(product.getToPage());
    }
}
