/*
 * Manages live-room users through ZhiboUserDao, and most methods forward to it directly. update
 * hashes a newly supplied password. checkByManagerName runs a small paged query by name to find
 * whether another user already holds that name.
 */
package com.hs.mims.service.zhibo.implement;

import com.hs.core.dao.support.Page;
import com.hs.dolphin.sys.utils.DateUtil;
import com.hs.mims.dao.zhibo.ZhiboUserDao;
import com.hs.mims.domain.zhibo.ZhiboUser;
import com.hs.mims.service.zhibo.ZhiboUserService;
import com.hs.mims.utils.MD5Util;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiboUserServiceImp implements ZhiboUserService {
	private ZhiboUserDao zhiboUserDao;

	public ZhiboUserDao getZhiboUserDao() {
		return zhiboUserDao;
	}

	public void setZhiboUserDao(ZhiboUserDao zhiboUserDao) {
		this.zhiboUserDao = zhiboUserDao;
	}

	@Override
	public ZhiboUser get(Integer id) {
		return zhiboUserDao.get(id);
	}

	@Override
	public Integer insert(ZhiboUser model) throws Exception {
		return (Integer) zhiboUserDao.insert(model);
	}

	@Override
	public void update(ZhiboUser model) throws Exception {
		// 判断修改密码
		if (model.getUserPassword() != null
				&& !model.getUserPassword().isEmpty()) {
			// Runs only for a non-null, non-empty password, which is hashed while registTime is
			// reset to now. Otherwise both fields reach updateSelective unchanged.
			model.setUserPassword(MD5Util.string2MD5(model.getUserPassword()));
			model.setRegistTime(DateUtil.toDateTimeString(new Date()));
		}
		zhiboUserDao.updateSelective(model);
	}

	@Override
	public void updateAnalyst(ZhiboUser model) throws Exception {
		zhiboUserDao.updateSelective(model);

	}

	@Override
	public List<ZhiboUser> queryListAll() {
		return zhiboUserDao.getAll();
	}

	@Override
	public List<ZhiboUser> queryByParameter(
			Map<String, Object> queryParameter) {
		return zhiboUserDao.query(queryParameter);
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.zhiboUserDao.queryPagedJquery(map);
	}

	@Override
	public void updateOnlineState(ZhiboUser model) throws Exception {
		zhiboUserDao.updateOnlineState(model);
	}

	@Override
	public ZhiboUser getAnalystPhoto(ZhiboUser zhiboUser) {
		return zhiboUserDao.getAnalystPhoto(zhiboUser);
	}

	@Override
	public boolean checkByManagerName(ZhiboUser zhiboUser) {
		boolean result = false;
		Map<String, Object> queryParameter = new HashMap<String, Object>();
		queryParameter.put("customerName", zhiboUser.getCustomerName());
		queryParameter.put("currentPage", 1);
		// Only the first page, of at most two rows, is fetched. The checks below rely on
		// getTotalCount and on the first row alone.
		queryParameter.put("limit", 2);
		Page page= zhiboUserDao.queryPagedJquery(queryParameter);
		if(page.getTotalCount()==0){
			return false;
		}
		@SuppressWarnings("unchecked")
		List<ZhiboUser> pageList=(List<ZhiboUser>)page.getData();
		//ADD状态下
		if((zhiboUser.getId()==null||zhiboUser.getId()==0)&&page.getTotalCount()>0){
			// An id of null or 0 marks a new user, so any match by name counts as a conflict.
			result=true;
		}
		//EDIT状态下
		if(zhiboUser.getId()!=null&&zhiboUser.getId()!=0&&page.getTotalCount()>0){
			// For an existing user, only the first returned row is compared. Editing id 7 with a
			// first match of id 7 gives false; with a first match of id 9 it gives true.
			Integer id1=pageList.get(0).getId();
			Integer id2=zhiboUser.getId();
			if(id1.intValue()!=id2.intValue()){
				result=true;
			}
		}
		return result;
	}
}
