/*
 * Adds two ZhiboUser statements to the generic iBatis DAO: an online-state update and an analyst
 * photo lookup.
 */
package com.hs.mims.dao.zhibo.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.zhibo.ZhiboUserDao;
import com.hs.mims.domain.zhibo.ZhiboUser;

public class ZhiboUserDaoIBatis extends IBatisEntityDao<ZhiboUser> implements ZhiboUserDao {

	@Override
	public void updateOnlineState(ZhiboUser user) throws Exception {
		// Throws only when both id and onlineFlag are null, so having either one set lets the
		// update run.
		if(user.getId()==null && user.getOnlineFlag()==null){
			throw new NullPointerException("所需参数为NULL");
		}
		this.getSqlMapClientTemplate().update("ZhiboUser_updateOnlineState", user);
	}
	
	@Override
	public ZhiboUser getAnalystPhoto(ZhiboUser user) {
		// A null result from the mapped statement is returned as is.
		ZhiboUser ret = (ZhiboUser) this.getSqlMapClientTemplate().queryForObject("ZhiboUser_getAnalystPhoto", user);
		if (ret!=null) {
			return ret;
		}else{
			return null;
		}
		
	}

}
