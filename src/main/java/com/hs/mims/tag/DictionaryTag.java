/*
 * Renders HTML option elements for dictionary entries. doTag fetches the dictionaryService bean
 * from the Spring web context, builds a query map from the tag attributes, and writes a
 * placeholder option followed by one option per returned entry, with the id as the value and the
 * escaped name as the label. parantId is always put in the map, even when null, while deptId is
 * added only when set. The value attribute picks the selected option.
 */
package com.hs.mims.tag;

import com.hs.dolphin.domain.Dictionary;
import com.hs.dolphin.service.DictionaryService;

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
 * 字典 标签
 * 
 */
public class DictionaryTag extends SimpleTagSupport {
    private Integer       parantId;
    private Integer       deptId;
    /**
     * Only the value 1 has an effect: it asks for ascending order on t.id; any other value sends
     * no sort keys.
     */
    private Integer       sortId;
    /**
     * Write-only attribute with no getter; null or 0 selects the placeholder option.
     */
    private Integer       value;

    @Override
    public void doTag() throws JspException, IOException {
        WebApplicationContext webApplicationContext = WebApplicationContextUtils
                .getWebApplicationContext(((PageContext) this.getJspContext()).getServletContext());
        DictionaryService dictionaryService = (DictionaryService) webApplicationContext
                .getBean("dictionaryService");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("parantId", parantId);
        if (deptId != null) {
        	map.put("deptId", deptId);
        }
        // The null check must come first because comparing with 1 unboxes the Integer; a null
        // sortId would otherwise throw.
        if (sortId != null && sortId == 1) {
        	map.put("sort", "t.id");
        	map.put("dir", "asc");
        }
        List<Dictionary> list = dictionaryService.queryDictionaryAllByQueryParameter(map);
        StringBuffer sb = new StringBuffer();

        // Example: value 12 leaves the placeholder unselected and marks the entry with id 12; if
        // no returned entry has id 12, no option is selected.
        if (value == null || value == 0) {
            sb.append("<option value='' "
                      + " selected='selected'>--请选择--</option>");
        } else {
            sb.append("<option value='' >--请选择--</option>");
        }

        for (Dictionary dic : list) {
            if (value != null && dic.getId().intValue() == value.intValue()) {
                sb.append("<option value='" + dic.getId() + "' selected= 'true' >" + htmlText(dic.getName())
                          + "</option>");
            } else {
                sb.append("<option value='" + dic.getId() + "'>" + htmlText(dic.getName()) + "</option>");
            }
        }
        this.getJspContext().getOut().write(sb.toString());
    }

    /**
     * Escapes label text for HTML; a null name stays null.
     */
    private static String htmlText(String text) {
        return text == null ? null : HtmlUtils.htmlEscape(text);
    }

    public Integer getParantId() {
        return parantId;
    }

    public void setParantId(Integer parantId) {
        this.parantId = parantId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
