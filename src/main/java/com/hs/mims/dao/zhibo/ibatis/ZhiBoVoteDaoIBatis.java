/*
 * Implements the date-keyed vote lookup with a single iBatis mapped statement.
 */
package com.hs.mims.dao.zhibo.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.zhibo.ZhiBoVoteDao;
import com.hs.mims.domain.zhibo.ZhiBoVote;

import java.util.Map;

public class ZhiBoVoteDaoIBatis extends IBatisEntityDao<ZhiBoVote> implements
		ZhiBoVoteDao {

	@Override
	public ZhiBoVote getByDate(Map<String, Object> conditions) {
		// The map is passed through unchanged, and iBatis returns null when no row matches.
		return (ZhiBoVote) this.getSqlMapClientTemplate().queryForObject("ZhiBoVote_getByDate", conditions);
	}

}
