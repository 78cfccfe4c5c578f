/*
 * Service for Member records that forwards every call to MemberDao: paged and list queries,
 * insert, selective update, remove and lookup by name.
 */
package com.hs.mims.service.front.implement;

import com.hs.core.dao.support.Page;
import com.hs.mims.dao.front.MemberDao;
import com.hs.mims.domain.front.Member;
import com.hs.mims.service.front.MemberService;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class MemberServiceImp implements MemberService {

	private MemberDao memberDao;
	public void setMemberDao(MemberDao memberDao) {
		this.memberDao = memberDao;
	}

	@Override
	public Page queryForJquery(Map<String, Object> map) {
		return memberDao.queryPagedJquery(map);
	}

	@Override
	public void insert(Member member) throws Exception {
		memberDao.insert(member);
	}

	@Override
	public void update(Member member) throws Exception {
		memberDao.updateSelective(member);
	}

	@Override
	public void delete(Member member) throws Exception {
		memberDao.remove(member);
	}

	@Override
	public List<Member> queryList(Map<String, Object> map) {
		return memberDao.query(map);
	}

	/**
	 * The whole Member is passed as the lookup criterion rather than a bare name string.
	 */
	@Override
	public Member getByName(Member member) {
		return memberDao.getByName(member);
	}
}
