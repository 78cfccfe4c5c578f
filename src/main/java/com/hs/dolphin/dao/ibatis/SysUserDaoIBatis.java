/*
 * Handles data access for system users and their proxy copies. Simple reads call named statements
 * on the Spring iBatis template. The proxy insert and update build their statement ids at run time
 * from the entity class's simple name plus a suffix. Single-object lookups by id, account or name
 * return the cast object, or null when no row matches. List lookups return the statement's rows.
 */
package com.hs.dolphin.dao.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.dolphin.dao.SysUserDao;
import com.hs.dolphin.domain.SysUser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SysUserDaoIBatis extends IBatisEntityDao<SysUser> implements
		SysUserDao {
	@Override
	public SysUser queryBySysUserId(Integer id) {
		return super.get(id);
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<SysUser> getSysUserList(HashMap<String, String> filter) {
		return super.query(getEntityClass(), filter);
	}
	@Override
	public Integer getSysUserKey() {

		// Reads a key value from the getUserKey statement; the Integer cast needs an integer
		// result, and getUserKeyForProxy does the same with getProxyUserKey.
		return (Integer) getSqlMapClientTemplate().queryForObject("getUserKey");
	}

	@Override
	public SysUser getSysUserByName(String userName) {

		return (SysUser) getSqlMapClientTemplate().queryForObject(
				"getUserByName", userName);
	}
	@Override
	public List<SysUser> getSysUserListByDepId(Integer deptId) {
		return (List<SysUser>) getSqlMapClientTemplate().queryForList("getUserListByDepId",deptId);
	}
	@Override
	public List<SysUser> getSysUserListInDepIds(String depIds) {
		// depIds is bound as one string parameter, not as a collection.
		return (List<SysUser>) getSqlMapClientTemplate().queryForList("getUserListInDepIds",depIds);
	}
	@Override
	public List<SysUser> getDistinctSysUserListByDepId(Map<String, String> paramMap) {
		// The caller's map entries are the statement's parameters as given.
		return (List<SysUser>) getSqlMapClientTemplate().queryForList("getDistinctUserListByDepId",paramMap);
	}
	@Override
	public List<SysUser> getAllSysUserByDept() {
		return (List<SysUser>) getSqlMapClientTemplate().queryForList("getAllUserByDept");
	}
	@Override
	public SysUser getAllSysUserByAccount(String account) {
		return (SysUser) getSqlMapClientTemplate().queryForObject("SysUser_getByAccount", account);
	}
	@Override
	public Integer getUserKeyForProxy() {
		return (Integer) getSqlMapClientTemplate().queryForObject("getProxyUserKey");
	}
    public Serializable insertProxyUser(SysUser o) {
        // For an entity class named SysUser, the ids are SysUser_insert_proxy and then
        // SysUser_insert_role_proxy. Both inserts take the same object, and only the first
        // insert's result is returned, cast to SysUser.
        SysUser tmpUser=(SysUser) getSqlMapClientTemplate().insert(new StringBuilder()
                .append(this.entityClass.getSimpleName()).append("_insert").append(
            "_proxy").toString(), o);
        this.getSqlMapClientTemplate().insert(new StringBuilder()
                .append(this.entityClass.getSimpleName()).append("_insert").append(
            "_role_proxy").toString(), o);
                return tmpUser;
    }
	@Override
	public void updateProxy(SysUser o) {
		// The statement id is the simple name plus _update_proxy, for example
		// SysUser_update_proxy.
		getSqlMapClientTemplate().update(new StringBuilder()
                                        .append(this.entityClass.getSimpleName()).append("_update").append("_proxy").toString(), o);
	}
	@Override
	public List<String> getRoleMenuList(Integer userId) {
		// The list is typed as strings, so the statement has to yield one string value per row.
		return (List<String>) getSqlMapClientTemplate().queryForList("getRoleMenuList",userId);
	}
	@Override
	public SysUser getSysProxyUser(Integer id) {
		return (SysUser) getSqlMapClientTemplate()
				.queryForObject("getSysProxyUser", id);
	}
}
