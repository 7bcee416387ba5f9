/*
 * Result of one page query: the rows of that page, the requested page number and size, the count
 * of all rows, and the count matching the filter.
 */
package com.torvidex.core.mybatis.page;

import java.util.List;

public class Pagination<T> {

	private List<T> list;

	private int pageNo;

	private int pageSize;

	private int totalCount;

	/**
	 * Counts the rows matching the filter, whereas totalCount ignores the filter.
	 */
	private int filterNo;

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getFilterNo() {
		return filterNo;
	}

	public void setFilterNo(int filterNo) {
		this.filterNo = filterNo;
	}
}
