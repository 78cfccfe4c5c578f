/*
 * Declares member operations: a paged query, insert, update, delete, a list query and a lookup by
 * name.
 */
package com.hs.mims.service.front;

import com.hs.core.dao.support.Page;
import com.hs.mims.domain.front.Member;

import java.util.List;
import java.util.Map;

/**
 * 用户表服务层定义
 */
public interface MemberService {

	/**
	 * 获取投顾信息，带分页
	 * 
	 * @param params
	 * @return
	 */
	public Page queryForJquery(Map<String, Object> params);

	void insert(Member member) throws Exception;

	void update(Member member) throws Exception;

	void delete(Member member) throws Exception;

	public List<Member> queryList(Map<String, Object> params);
	
	/**
	 * Takes a Member as the search input and returns at most one Member; there is no lookup by id.
	 */
	public Member getByName(Member member);
}
