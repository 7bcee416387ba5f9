/*
 * Builds the branch-to-resource-ids map by reading every branch_resource row in one query and
 * grouping the rows by branch.
 */
package com.torvidex.permission.service.impl;

import com.torvidex.common.dao.BranchResourceMapper;
import com.torvidex.common.model.BranchResource;
import com.torvidex.permission.service.PermissionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionServiceImpl implements PermissionService {

	@Autowired
	BranchResourceMapper branchResourceMapper;

	@Override
	public Map<String, List<Long>> getBranchResourceIds() {
		Map<String, List<Long>> ret = new HashMap<String, List<Long>>();
		for(BranchResource e:branchResourceMapper.selectAll()){
			// computeIfAbsent creates each branch's list only once, so rows (B1,101), (B1,102),
			// (B2,5) give {B1=[101,102], B2=[5]}; ids keep the order the query returns them in,
			// and duplicates are kept.
			ret.computeIfAbsent(e.getBranchId(), k -> new ArrayList<Long>()).add(e.getResourceId());
		}
		return ret;
	}
}
