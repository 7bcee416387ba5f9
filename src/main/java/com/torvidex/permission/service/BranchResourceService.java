/*
 * Declares inserting, listing and deleting branch-resource links, each keyed by branch id plus
 * resource id.
 */
package com.torvidex.permission.service;

import com.torvidex.permission.bo.BranchResourceBo;

import java.util.List;

public interface BranchResourceService {

	public int insert(BranchResourceBo record);

	public List<BranchResourceBo> selectAll();

	public int deleteByPrimaryKey(String branchId, Long resourceId);
}
