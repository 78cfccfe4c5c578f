/*
 * Looks up a Member by running the getByName statement with the given Member as parameter.
 */
package com.hs.mims.dao.front.ibatis;

import com.hs.core.dao.IBatisEntityDao;
import com.hs.mims.dao.front.MemberDao;
import com.hs.mims.domain.front.Member;

import java.util.List;

public class MemberDaoIBatis extends IBatisEntityDao<Member> implements
		MemberDao {

	@Override
	public Member getByName(Member member) {
		List<Member> memberList= getSqlMapClientTemplate().queryForList("getByName",member);
		// Only the first match is returned, and an empty result gives null.
		if(memberList.size()>0){
			return memberList.get(0);
		}
		return null;
	}

}
