/*
 * Passes each call through to SendMsgDao unchanged: queryForJquery returns the DAO's Page,
 * queryList and get return its results as they come, and insert, update and delete let the DAO's
 * exceptions reach the caller. The DAO comes from setSendMsgDao and must be injected before use,
 * since the field starts null.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.SendMsgDao;
import com.hs.mims.domain.front.SendMsg;
import com.hs.mims.service.front.SendMsgService;

import java.util.List;
import java.util.Map;

/**
 * 信息发送相关
 */
public class SendMsgServiceImp implements SendMsgService {
	
	private SendMsgDao sendMsgDao;

	/**
	 * @param sendMsgDao the sendMsgDao to set
	 */
	public void setSendMsgDao(SendMsgDao sendMsgDao) {
		this.sendMsgDao = sendMsgDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return this.sendMsgDao.queryPagedJquery(map);
	}

	@Override
	public void insert(SendMsg model) throws Exception {
		this.sendMsgDao.insert(model);

	}

	@Override
	public void update(SendMsg model) throws Exception {
		this.sendMsgDao.updateSelective(model);

	}

	@Override
	public void delete(SendMsg model) throws Exception {
		this.sendMsgDao.remove(model);

	}

	@Override
	public List<SendMsg> queryList(Map<String, Object> map) {
		return this.sendMsgDao.query(map);
	}

	@Override
	public SendMsg get(Integer id) {
		return this.sendMsgDao.get(id);
	}

}
