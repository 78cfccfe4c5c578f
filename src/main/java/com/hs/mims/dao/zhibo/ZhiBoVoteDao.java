/*
 * Extends the generic ZhiBoVote DAO with one lookup driven by a condition map.
 */
package com.hs.mims.dao.zhibo;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.zhibo.ZhiBoVote;

import java.util.Map;

public interface ZhiBoVoteDao extends EntityDao<ZhiBoVote> {

	ZhiBoVote getByDate(Map<String, Object> conditions);

}
