package com.hs.mims.service.zhibo;

import com.hs.mims.domain.zhibo.ZhiboUser;

/**
 * Registration. save hashes the password and returns the new user's id.
 */
public interface ZhiboRegistService {
	/**
	 * 保存注册
	 * @param zhiboUser
	 * @return
	 */
	Integer save(ZhiboUser zhiboUser);
}
