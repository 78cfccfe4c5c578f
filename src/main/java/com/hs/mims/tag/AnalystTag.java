/*
 * Renders an HTML option list for a select box. The tag fetches the zhiboUserService bean from the
 * Spring web context of the current servlet context, asks it for users whose authority is
 * ZhiboUser.AUTHORITY_2, and writes one option per user, with the id as the value and the escaped
 * customer name as the label. A blank placeholder option always comes first, and the value
 * attribute decides which option is marked selected.
 */
package com.hs.mims.tag;

import com.hs.mims.domain.zhibo.ZhiboUser;
import com.hs.mims.service.zhibo.ZhiboUserService;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.util.HtmlUtils;

/**
 * 分析师 标签
 * 
 */
public class AnalystTag extends SimpleTagSupport {
    /**
     * Id of the option to preselect; null or 0 selects the placeholder instead.
     */
    private Integer value;

    @Override
    public void doTag() throws JspException, IOException {
        WebApplicationContext webApplicationContext = WebApplicationContextUtils
                .getWebApplicationContext(((PageContext) this.getJspContext()).getServletContext());
        ZhiboUserService zhiboUserService = (ZhiboUserService) webApplicationContext
                .getBean("zhiboUserService");
        Map<String, Object> map = new HashMap<String, Object>();
        // The query map carries only the authority filter, so every user with that authority is
        // listed, in the order the service returns them.
        map.put("authority", ZhiboUser.AUTHORITY_2);
        List<ZhiboUser> list = zhiboUserService.queryByParameter(map);
        StringBuffer sb = new StringBuffer();

        // Example: with value 5 the placeholder stays unselected and the option whose id is 5 is
        // marked; with null or 0 the placeholder is selected.
        if (value == null || value == 0) {
            sb.append("<option value='' "
                      + " selected='selected'>--请选择--</option>");
        } else {
            sb.append("<option value='' >--请选择--</option>");
        }

        for (ZhiboUser analyst : list) {
            if (value != null && analyst.getId().intValue() == value.intValue()) {
                sb.append("<option value='" + analyst.getId() + "' selected= 'true' >"
                          + htmlText(analyst.getCustomerName()) + "</option>");
            } else {
                sb.append("<option value='" + analyst.getId() + "'>" + htmlText(analyst.getCustomerName())
                          + "</option>");
            }
        }
        this.getJspContext().getOut().write(sb.toString());
    }

    /**
     * Escapes HTML special characters in a label before it enters the markup; null input returns
     * null rather than an empty string.
     */
    private static String htmlText(String text) {
        return text == null ? null : HtmlUtils.htmlEscape(text);
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
