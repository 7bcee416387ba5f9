/*
 * Generic paging base for DAOs: a subclass fixes the mapper type M, and findPage runs that
 * mapper's findCount and findList statements by fully qualified name through the shared
 * SqlSessionTemplate.
 */
package com.torvidex.core.mybatis;

import com.torvidex.core.mybatis.page.Pagination;

import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

/**
 * Pages through the findList and findCount statements of mapper M; pageNo counts from 1.
 */
public class BaseMybatisDao<M> {

	@Autowired
	SqlSessionTemplate sqlSessionTemplate;

	public Pagination findPage(Map<String, Object> filter, Integer pageNo, Integer pageSize) {
		// Resolves M from the concrete subclass, so the subclass must bind M directly to a mapper
		// interface; statement ids are the mapper name plus '.findCount' or '.findList'.
		String mapper = GenericTypeResolver.resolveTypeArgument(getClass(), BaseMybatisDao.class).getName();
		Pagination<Object> page = new Pagination<Object>();
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		// totalCount counts with an empty filter, while filterNo counts with the caller's filter.
		page.setTotalCount(sqlSessionTemplate.<Integer>selectOne(mapper + ".findCount", new HashMap<String, Object>()));
		page.setFilterNo(sqlSessionTemplate.<Integer>selectOne(mapper + ".findCount", filter));
		// RowBounds skips rows on the result set rather than in SQL; page 2 of size 1 gives offset
		// (2-1)*1 = 1 and limit 1.
		page.setList(sqlSessionTemplate.selectList(mapper + ".findList", filter, new RowBounds((pageNo - 1) * pageSize, pageSize)));
		return page;
	}
}
