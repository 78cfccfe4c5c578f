package com.hs.dolphin.dao;

import com.hs.core.dao.EntityDao;
import com.hs.dolphin.domain.UserSecurity;

import java.io.Serializable;

/**
 * <p>
 * Title: 用户安全徐先导出
 * </p>
 */
public interface UserSecurityDao extends EntityDao<UserSecurity> {

	/**
	 * Two overloads look up by account: this one matches the account alone, and the next also
	 * matches the password string.
	 */
	public UserSecurity queryByAccount(String account);

	public UserSecurity queryByAccount(String account, String psw);
	
	/**
	 * 客户
	 * @param entity
	 */
	public Serializable insertProxy(UserSecurity entity);
	
	/**
	 * 客户
	 * @param entity
	 */
	public Serializable getProxy(Serializable entity);

    /**
     * 更新客户
     * @param userSecurity 安全用户信息
     */
    public void updateProxy(UserSecurity userSecurity);
}
