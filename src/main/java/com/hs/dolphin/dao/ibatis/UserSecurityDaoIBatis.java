/*
 * Looks up and writes user security records, with a separate set of proxy statements whose ids are
 * built from the entity class's simple name. The one-argument account lookup goes through the
 * inherited unique query with a status filter. The proxy methods call the Spring iBatis template
 * directly.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.UserSecurityDao;
import com.hs.dolphin.domain.UserSecurity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.Assert;

public class UserSecurityDaoIBatis extends IBatisEntityDao<UserSecurity> implements UserSecurityDao {
    @Override
    public UserSecurity queryByAccount(String account) {
        Map<String, Object> filter = new HashMap<String, Object>();
        filter.put("account", account);
        // The status filter is the string "1", so the lookup narrows by that status as well as by
        // the account.
        filter.put("status", "1");
        return queryUniquely(entityClass, filter);
    }

    @Override
    public UserSecurity queryByAccount(String account, String psw) {
        Map<String, Object> filter = new HashMap<String, Object>();
        filter.put("account", account);
        Assert.notNull(filter);
        // findBy set to "True" is an extra map entry for the proxy list statement. Its id is the
        // simple name, then _proxy, then _list, for example UserSecurity_proxy_list. Here _proxy
        // comes before the action, while the insert, get and updateSelective ids put it after.
        filter.put("findBy", "True");
        return (UserSecurity) getSqlMapClientTemplate().queryForObject(
            new StringBuilder().append(this.entityClass.getSimpleName()).append("_proxy").append(
                "_list").toString(), filter);
    }
    public Serializable insertProxy(UserSecurity o) {
        // Returns whatever the insert statement yields, cast to Serializable.
        return (Serializable) getSqlMapClientTemplate().insert(new StringBuilder()
                                        .append(this.entityClass.getSimpleName()).append("_insert").append(
            "_proxy").toString(), o);
    }

    @Override
    public UserSecurity getProxy(Serializable id) {

        // The id is used directly as the parameter of the _get_proxy statement, and the result is
        // null when no row matches.
        return (UserSecurity) getSqlMapClientTemplate().queryForObject(new StringBuilder()
                                        .append(this.entityClass.getSimpleName()).append("_get").append(
            "_proxy").toString(), id);
    }

    @Override
    public void updateProxy(UserSecurity userSecurity) {

        // Uses the updateSelective statement, for example UserSecurity_updateSelective_proxy,
        // whereas SysUserDaoIBatis uses _update_proxy.
        getSqlMapClientTemplate().update(new StringBuilder().append(
                                        this.entityClass.getSimpleName()).append("_updateSelective").append(
            "_proxy").toString(), userSecurity);
    }
}
