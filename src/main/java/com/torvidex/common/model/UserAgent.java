/*
 * Plain row holder for one user_agent row: the agent id, its branch, its role id, and the login
 * name and password; one login can appear on several rows with different branches.
 */
package com.torvidex.common.model;

public class UserAgent {

	private Long userAgentId;

	private String branchId;

	private Long roleId;

	private String loginName;

	/**
	 * Stored as given; the mapper matches it verbatim in SQL.
	 */
	private String loginPwd;

	public Long getUserAgentId() {
		return userAgentId;
	}

	public void setUserAgentId(Long userAgentId) {
		this.userAgentId = userAgentId;
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginPwd() {
		return loginPwd;
	}

	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}
}
