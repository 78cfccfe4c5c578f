package com.hs.mims.service.zhibo;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.zhibo.ZhiboUser;

import java.util.List;
import java.util.Map;

/**
 * 直播用户service
 * 
 * @Title :ZhiboUserService
 */
public interface ZhiboUserService {
	ZhiboUser get(Integer id);
	
	Integer insert(ZhiboUser model) throws Exception;

	/**
	 * A non-empty password is MD5-hashed and also resets registTime. A null or empty password is
	 * passed on as is.
	 */
	void update(ZhiboUser model) throws Exception;
	/**
	 * 更新分析师
	 * 
	 * @param model
	 * @throws Exception
	 */
	void updateAnalyst(ZhiboUser model) throws Exception;

	List<ZhiboUser> queryListAll();

	/**
	 * 按条件查询
	 * 
	 * @param queryParameter
	 * @return
	 */
	List<ZhiboUser> queryByParameter(Map<String, Object> queryParameter);

	/**
	 * 平台分页
	 * 
	 * @param parameter
	 * @return
	 */
	public Page queryForJquery(Map<String, Object> parameter);

	/**
	 * Goes to the DAO's own updateOnlineState rather than the general selective update.
	 */
	void updateOnlineState(ZhiboUser model) throws Exception;

	public ZhiboUser getAnalystPhoto(ZhiboUser zhiboUser);

	/**
	 * 
	 * @校验manager
	 * @param zhiboUser
	 * @return
	 */
	public boolean checkByManagerName(ZhiboUser zhiboUser);

}
