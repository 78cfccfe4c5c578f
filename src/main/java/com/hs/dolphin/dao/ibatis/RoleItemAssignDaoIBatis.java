/*
 * Reads role-item assignments for a role, optionally narrowed to item ids that start with a
 * prefix. Also exposes a commit on the underlying SqlMapClient.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.RoleItemAssignDao;
import com.hs.dolphin.domain.RoleItemAssign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleItemAssignDaoIBatis extends IBatisEntityDao<RoleItemAssign> implements RoleItemAssignDao {
    public List<RoleItemAssign> queryByRoleId(Integer roleId,String munId) {
        Map<String, Object> filter = new HashMap<String, Object>();
        filter.put("roleId", roleId);
        // Without a munId, no selectCondtion key is set, so the filter holds roleId only.
        if (null != munId) {
            StringBuilder condtion = new StringBuilder("ROLE_ITEM_ID ");
            // quotes are doubled because the condition is spliced into the SQL text
            condtion.append(" like '").append(munId.replace("'", "''")).append("%'");
            // For munId ab'c the condition becomes ROLE_ITEM_ID  like 'ab''c%', which matches ids
            // that begin with that text.
            filter.put("selectCondtion", condtion.toString());
        }
        return query(getEntityClass(), filter);
    }
    /**
     * Commits on the raw SqlMapClient rather than through the template and passes any failure to
     * the caller as an Exception.
     */
    public void commitTransaction() throws Exception{
    	this.getSqlMapClientTemplate().getSqlMapClient().commitTransaction();
    }
}
