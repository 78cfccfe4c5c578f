/*
 * Serializable base for entities whose id accessors are supplied by subclasses, carrying an
 * isDelete flag that starts as "0".
 */
package com.hs.core;

import java.io.Serializable;

public abstract class IndexBaseEntity implements Serializable {

    protected static final long serialVersionUID = 2734951563954109759L;
    /**
     * Stored here, but read and written only through the abstract accessors that subclasses
     * implement.
     */
    protected String          id;
    protected String          isDelete         = "0";

    public abstract String getId();

    public abstract void setId(String id);

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

}
