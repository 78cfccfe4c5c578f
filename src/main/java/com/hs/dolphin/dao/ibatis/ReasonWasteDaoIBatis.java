/*
 * Holds two list reads on reason-waste data. Each passes the caller's filter map to a named
 * statement: one returns plain strings, the other returns entity rows.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.ReasonWasteDao;
import com.hs.dolphin.domain.ReasonWaste;

import java.util.List;
import java.util.Map;

public class ReasonWasteDaoIBatis extends IBatisEntityDao<ReasonWaste> implements
        ReasonWasteDao {
    public List<String> getvisitLevelList(Map<String, Object> filter) {
        // The element type is String, so the statement's result must be one string value per row
        // for callers' casts to hold.
        return getSqlMapClientTemplate().queryForList(
                "ReasonWaste_getVisitLevelList",filter);
    }
    public List<ReasonWaste> getReasonWasteList(Map<String, Object> filter){
    	 return getSqlMapClientTemplate().queryForList("ReasonWaste_list",filter);
    }
}
