/*
 * Generic iBatis data access that builds each statement id from an entity's simple class name plus
 * a fixed suffix, then hands it to the Spring SqlMapClientTemplate. Reads, counts and lists take
 * the entity class and a parameter map. Writes take the entity itself, so the statement id follows
 * its runtime class. All paged queries end in one private getPage, which runs the count statement
 * first and the list statement only when rows exist. The batch methods loop over single-row
 * writes.
 */
package com.hs.core.dao;

import com.hs.core.BaseEntity;
import com.hs.core.dao.support.Page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBatis 通用 DAO。SQL 语句编号为 实体类名_操作：
 * _get(主键)、_list(Map 条件)、_count(Map 条件)、_insert(返回 selectKey 主键)、
 * _update、_updateSelective、_delete。
 * 分页从参数 Map 读取 currentPage(页码，从 1 开始)与 limit(每页条数)。
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class IBatisGenericDao extends SqlMapClientDaoSupport {

	public static final String POSTFIX_GET = "_get";
	public static final String POSTFIX_LIST = "_list";
	public static final String POSTFIX_COUNT = "_count";
	public static final String POSTFIX_INSERT = "_insert";
	public static final String POSTFIX_UPDATE = "_update";
	public static final String POSTFIX_UPDATE_SELECTIVE = "_updateSelective";
	public static final String POSTFIX_DELETE = "_delete";

	protected static final int DEFAULT_LIMIT = 10;

	// Returns Object, not T, so callers cast the row that the _get statement maps for this id.
	public <T> Object get(Class<T> entityClass, Serializable id) {
		return getSqlMapClientTemplate().queryForObject(entityClass.getSimpleName() + POSTFIX_GET, id);
	}

	// An empty map is passed so that the _list statement runs with no conditions and returns every
	// row.
	public <T> List<T> getAll(Class<T> entityClass) {
		return getSqlMapClientTemplate().queryForList(entityClass.getSimpleName() + POSTFIX_LIST, new HashMap());
	}

	public <T> Integer getCount(Class<T> entityClass, Map<String, Object> parameterObject) {
		return (Integer) getSqlMapClientTemplate().queryForObject(entityClass.getSimpleName() + POSTFIX_COUNT,
				parameterObject);
	}

	public <T> List<T> query(Class<T> entityClass, Map parameterObject) {
		return getSqlMapClientTemplate().queryForList(entityClass.getSimpleName() + POSTFIX_LIST, parameterObject);
	}

	public <T> List<T> query(Class<T> entityClass, String statement, Map parameterObject) {
		return getSqlMapClientTemplate().queryForList(statement, parameterObject);
	}

	/**
	 * 按条件查询唯一的一条记录，没有时返回 null
	 */
	public <T> T queryUniquely(Class<T> entityClass, Map parameterObject) {
		// Runs the _list statement but expects at most one row, so the filter must narrow the
		// result to a single record.
		return (T) getSqlMapClientTemplate().queryForObject(entityClass.getSimpleName() + POSTFIX_LIST,
				parameterObject);
	}

	public <T> Page queryPaged(Class<T> entityClass, Map<String, Object> parameterObject) {
		// Page number and size come from the map as strings or numbers. For example, currentPage
		// "3" and limit "20" become 3 and 20. A missing or blank value falls back to 1 and
		// DEFAULT_LIMIT.
		return getPage(parameterObject, intValue(parameterObject.get("currentPage"), 1),
				intValue(parameterObject.get("limit"), DEFAULT_LIMIT), entityClass.getSimpleName() + POSTFIX_LIST,
				entityClass.getSimpleName() + POSTFIX_COUNT);
	}

	public <T> Page queryPagedJquery(Class<T> entityClass, Map<String, Object> parameterObject) {
		// Has the same result as queryPaged with a map and adds nothing of its own.
		return queryPaged(entityClass, parameterObject);
	}

	public <T> Page queryPaged(Class<T> entityClass, T parameterObject, int currentPage, int limit) {
		return getPage(parameterObject, currentPage, limit, entityClass.getSimpleName() + POSTFIX_LIST,
				entityClass.getSimpleName() + POSTFIX_COUNT);
	}

	public <T> Page queryByPage(Class<T> entityClass, Map<String, Object> parameterObject, Page page) {
		return getPage(parameterObject, page.getCurrentPage(), page.getCountPerPage(),
				entityClass.getSimpleName() + POSTFIX_LIST, entityClass.getSimpleName() + POSTFIX_COUNT);
	}

	/**
	 * 按指定语句分页：列表语句为 statement，总数语句为 statement_count
	 */
	public Page getPage(Object parameterObject, int currentPage, int pageSize, String statement) {
		return getPage(parameterObject, currentPage, pageSize, statement, statement + POSTFIX_COUNT);
	}

	private Page getPage(Object parameterObject, int currentPage, int pageSize, String listStatement,
			String countStatement) {
		// A null count is treated as 0. When the total is 0 the list statement is skipped and an
		// empty list is returned.
		Integer totalCount = (Integer) getSqlMapClientTemplate().queryForObject(countStatement, parameterObject);
		int total = totalCount == null ? 0 : totalCount;
		// A page size of zero or less becomes 10, and a page number below 1 becomes 1, so the skip
		// count is never negative. Example: page 3 with limit 10 skips 20 rows and fetches at most
		// 10.
		int limit = pageSize > 0 ? pageSize : DEFAULT_LIMIT;
		int pageNo = currentPage > 0 ? currentPage : 1;
		List list = total == 0 ? new ArrayList() : getSqlMapClientTemplate().queryForList(listStatement,
				parameterObject, (pageNo - 1) * limit, limit);
		Page page = new Page(pageNo, total, list);
		// Page is built from page number, total and rows only, so the effective limit is set
		// afterwards for callers that read it.
		page.setCountPerPage(limit);
		return page;
	}

	// Any value whose trimmed text is not an integer makes parseInt throw NumberFormatException.
	private static int intValue(Object value, int defaultValue) {
		if (value == null || value.toString().trim().length() == 0) {
			return defaultValue;
		}
		return Integer.parseInt(value.toString().trim());
	}

	public Serializable insert(BaseEntity entity) {
		// The statement id uses the runtime class, so a subclass such as Menu maps to Menu_insert,
		// not Resource_insert. The returned key is whatever the statement's selectKey yields.
		return (Serializable) getSqlMapClientTemplate().insert(entity.getClass().getSimpleName() + POSTFIX_INSERT,
				entity);
	}

	public void update(BaseEntity entity) {
		getSqlMapClientTemplate().update(entity.getClass().getSimpleName() + POSTFIX_UPDATE, entity);
	}

	public void updateSelective(BaseEntity entity) {
		getSqlMapClientTemplate().update(entity.getClass().getSimpleName() + POSTFIX_UPDATE_SELECTIVE, entity);
	}

	public void remove(BaseEntity entity) {
		getSqlMapClientTemplate().delete(entity.getClass().getSimpleName() + POSTFIX_DELETE, entity);
	}

	public void insertBatch(List list) {
		// Each element must be a BaseEntity or the cast throws ClassCastException. Rows are
		// written one statement at a time in list order.
		for (Object entity : list) {
			insert((BaseEntity) entity);
		}
	}

	public void updateBatch(List list) {
		for (Object entity : list) {
			update((BaseEntity) entity);
		}
	}

	public void updateSelectiveBatch(List list) {
		for (Object entity : list) {
			updateSelective((BaseEntity) entity);
		}
	}

	public void removeBatch(List list) {
		for (Object entity : list) {
			remove((BaseEntity) entity);
		}
	}
}
