/*
 * Builds a paging descriptor from request parameters for service subclasses. The current page is
 * copied only when the parameter is present, and the page size falls back to COUNTPERPAGE (10)
 * when countPerPage is absent.
 */
package com.hs.core;

import com.hs.core.dao.support.Page;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseService {

    protected static final Log log = LogFactory.getLog(BaseService.class);

    protected static final int COUNTPERPAGE = 10;

    protected Page getCurentPage(Map<String, String> requestParams) {
        Page p = new Page();
        if (requestParams.get("currentPage") != null) {
            // Integer.valueOf throws NumberFormatException on a non-numeric value. An absent
            // currentPage leaves whatever value a new Page starts with.
            p.setCurrentPage(Integer.valueOf(requestParams.get("currentPage")));
        }
        if (requestParams.get("countPerPage") != null) {
            p.setCountPerPage(Integer.valueOf(requestParams.get("countPerPage")));
        } else {
            p.setCountPerPage(COUNTPERPAGE);
        }
        return p;
    }
}
