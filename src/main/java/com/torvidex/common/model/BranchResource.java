/*
 * Plain row holder for one branch_resource grant: a branch id and a resource id, filled by MyBatis
 * from snake_case columns.
 */
package com.torvidex.common.model;

public class BranchResource {

	private String branchId;

	private Long resourceId;

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public Long getResourceId() {
		return resourceId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}
}
