/*
 * Holds one page of query results together with the paging arithmetic. The caller sets the row
 * total, the page size and the current page, and the page count is derived from them when it is
 * read. The page data is typed Object, so it can carry any collection.
 */
package com.hs.core.dao.support;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分页
 */
public class Page implements Serializable
{
	public static final String START = "start";
    public static final String LIMIT = "limit";
    public static final String CURRENT_PAGE = "currentPage";

    /**
     * The rows of the current page. The no-argument constructor starts it as an empty ArrayList.
     */
    private Object data;

    /**
     * Pages are numbered from 1, and the default page size is 15 rows.
     */
    private int currentPage = 1;
    private int countPerPage = 15;

    private long totalCount;
    /**
     * Recomputed on each getTotalPageCount call, so a value stored through setTotalPageCount is
     * overwritten the next time the count is read.
     */
    private int totalPageCount;

    public Page()
    {
        this(0L, new ArrayList());
    }

    public Page(long totalCount, Object data)
    {
        this.totalCount = totalCount;
        this.data = data;
    }

    public Page(int pageNo, int totalCount, Object data)
    {
        this.totalCount = totalCount;
        this.currentPage = pageNo;
        this.data = data;
    }

    public long getTotalCount()
    {
        return totalCount;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCountPerPage() {
        return this.countPerPage;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setTotalCount(long totalCount)
    {
        this.totalCount = totalCount;
    }

    public int getTotalPageCount() {
        // Integer division plus one extra page for any remainder. For example, 31 rows at 15 per
        // page gives 2, and the remainder of 1 raises it to 3. countPerPage must not be zero, or
        // the division throws ArithmeticException.
        totalPageCount = (int) totalCount / this.countPerPage;
        this.totalPageCount += (totalCount % this.countPerPage > 0L ? 1 : 0);
        return this.totalPageCount;
    }
    
    public void setTotalPageCount(int totalPageCount) {
      this.totalPageCount = totalPageCount;
    }
}
