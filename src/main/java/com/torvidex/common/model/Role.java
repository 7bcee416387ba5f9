/*
 * Plain row holder for the role table, holding an id and a display name, filled by MyBatis from
 * snake_case columns.
 */
package com.torvidex.common.model;

public class Role {

	private Long roleId;

	private String roleName;

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
