/*
 * Holds shared string codes: a combo box prompt label, yes/no flags "1"/"2", and two
 * application-form type codes.
 */
package com.hs.dolphin;

public class Constants {

    public static final String COMBO_EMPTY_LABEL = "-请选择-";

    public static final String WHETHER_YES = "1";

    public static final String WHETHER_NO = "2";
    
    /**
     * 申请单 申请的单据为允许浏览市场的申请
     */
    public static final String APPLY_YES = "1";
    
    /**
     * 申请单 申请的单据为允许浏览楼层的申请
     */
    public static final String APPLY_NO = "2";

}
