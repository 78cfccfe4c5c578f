/*
 * Extends the generic ZhiboUser DAO with an online-state update and an analyst photo lookup.
 */
package com.hs.mims.dao.zhibo;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.zhibo.ZhiboUser;

public interface ZhiboUserDao extends EntityDao<ZhiboUser> {

	void updateOnlineState(ZhiboUser user) throws Exception;
	
	ZhiboUser getAnalystPhoto(ZhiboUser user);

}
