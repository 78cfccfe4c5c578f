/*
 * Declares operations on sent messages and video recommendations: a paged query, insert, update,
 * delete, a list query and lookup by Integer id.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.SendMsg;

import java.util.List;
import java.util.Map;

/**
 * 
* @Description: 发送消息、视频推荐
 *
 */
public interface SendMsgService {

	public Page queryForJquery(Map<String, Object> params);

	void insert(SendMsg opt) throws Exception;

	void update(SendMsg opt) throws Exception;

	void delete(SendMsg opt) throws Exception;

	List<SendMsg> queryList( Map<String, Object> params);

	public SendMsg get(Integer id);
	
}
