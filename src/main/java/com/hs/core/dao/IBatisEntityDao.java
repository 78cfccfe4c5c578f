/*
 * Binds the generic iBATIS DAO to one entity type. The class is resolved once, from the subclass's
 * generic parameter. Each typed method forwards it with its arguments to the superclass's
 * class-taking variant, while the _2 batch methods pass their lists straight to the superclass
 * batch calls.
 */
package com.hs.core.dao;

import com.hs.core.BaseEntity;
import com.hs.core.dao.support.Page;
import com.hs.core.utils.GenericsUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Needs a subclass with a concrete type argument, because the entityClass initializer inspects
 * getClass() of the runtime subclass during construction.
 */
public abstract class IBatisEntityDao<T extends BaseEntity> extends IBatisGenericDao {

	// Entity type taken from the concrete subclass's generic parameter
	protected Class<T> entityClass = GenericsUtils.getSuperClassGenricType(getClass());

	public T get(Serializable id) {
		// Unchecked cast: the superclass returns an untyped result for the given class.
		return (T) get(getEntityClass(), id);
	}

	public List<T> getAll() {
		return getAll(getEntityClass());
	}

	public Integer getCount(Map<String, Object> parameterObject) {
		return getCount(getEntityClass(), parameterObject);
	}

	public List<T> query(Map map) {
		return query(getEntityClass(), map);
	}

	public List<T> query(String statement, Map map) {
		return query(getEntityClass(), statement, map);
	}

	public Page queryPaged(Map<String, Object> parameterObject) {
		return queryPaged(getEntityClass(), parameterObject);
	}

	public Page queryPagedJquery(Map<String, Object> parameterObject) {
		return queryPagedJquery(getEntityClass(), parameterObject);
	}

	public Page queryPaged(T parameterObject, int currentPage, int limit) {
		return queryPaged(getEntityClass(), parameterObject, currentPage, limit);
	}

	public Page queryByPage(Map<String, Object> parameterObject, Page page) {
		return queryByPage(getEntityClass(), parameterObject, page);
	}

	/**
	 * The batch methods never consult entityClass; the superclass receives only the list.
	 */
	public void insertBatch_2(List<T> list) {
		super.insertBatch(list);
	}

	public void updateBatch_2(List<T> list) {
		super.updateBatch(list);
	}

	public void updateSelectiveBatch_2(List<T> list) {
		super.updateSelectiveBatch(list);
	}

	public void removeBatch_2(List<T> list) {
		super.removeBatch(list);
	}

	/**
	 * Every typed method reads the class through here, so an override retargets all of them at
	 * once.
	 */
	protected Class<T> getEntityClass() {
		return entityClass;
	}

}
