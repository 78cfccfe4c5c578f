/*
 * Data access contract for Member records, adding a lookup that returns a single Member.
 */
package com.hs.mims.dao.front;

import com.hs.core.dao.EntityDao;
import com.hs.mims.domain.front.Member;

public interface MemberDao extends EntityDao<Member> {
	
	public Member getByName(Member member);
}
