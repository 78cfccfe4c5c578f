/*
 * Declares the data-access contract for one entity type T. It covers lookups by id and of all
 * rows, counts, map-driven and named-statement queries, several paged-query forms, and single or
 * batch insert, update and remove.
 */
package com.hs.core.dao;

import com.hs.core.BaseEntity;
import com.hs.core.dao.support.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface EntityDao<T> {

	T get(Serializable id);

	List<T> getAll();

	/**
	 * Takes any BaseEntity rather than T, and hands back the key as a Serializable.
	 */
	Serializable insert(BaseEntity baseEntity);

	Integer getCount(Map<String, Object> parameterObject);

	Page queryPagedJquery(Map<String, Object> parameterObject);

	void update(BaseEntity baseEntity);

	void insertBatch_2(List<T> baseEntitys);

	void updateSelective(BaseEntity baseEntity);

	void remove(BaseEntity baseEntity);

	void removeBatch_2(List<T> removeBaseEntity);

	void updateBatch_2(List<T> baseEntitys);

	void updateSelectiveBatch_2(List<T> baseEntitys);

	List<T> query(Map map);

	List<T> query(String statement, Map map);

	Page queryPaged(T parameterObject, int currentPage, int pageSize);

	Page queryPaged(Map<String, Object> parameterObject);

	/**
	 * Unlike the other paged queries, this one fills a Page the caller builds, instead of taking
	 * page number and size.
	 */
	public Page queryByPage(Map<String, Object> parameterObject, Page page);

	Page getPage(Object parameterObject, int currentPage, int pageSize, String sortColumns);
}
