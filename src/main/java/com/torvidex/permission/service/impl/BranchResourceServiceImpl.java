/*
 * Stores branch-resource links through the branch resource mapper and converts between
 * BranchResourceBo and the BranchResource model by property copy. Every method runs in the
 * class-level transaction. Both writes call the mapper first and then refresh the
 * role/branch-resource cache through the permission service. Reads turn each row into a new
 * business object.
 */
package com.torvidex.permission.service.impl;

import com.torvidex.common.dao.BranchResourceMapper;
import com.torvidex.common.model.BranchResource;
import com.torvidex.common.utils.BeanCopyUtil;
import com.torvidex.core.shiro.service.impl.CacheInitializer;
import com.torvidex.permission.bo.BranchResourceBo;
import com.torvidex.permission.service.BranchResourceService;
import com.torvidex.permission.service.PermissionService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BranchResourceServiceImpl implements BranchResourceService {

	@Autowired
	BranchResourceMapper branchResourceMapper;

	@Autowired
	PermissionService permissionService;

	@Override
	public int insert(BranchResourceBo record) {
		BranchResource bR = new BranchResource();
		BeanCopyUtil.copy(record,bR);
		int ret  = branchResourceMapper.insert(bR);
		// The refresh runs after the insert and inside the same transaction; the mapper's count is
		// returned unchanged.
		CacheInitializer.refreshRoleBranchResourceCache(permissionService);
		return ret;
	}

	@Override
	public List<BranchResourceBo> selectAll() {
		List<BranchResourceBo> retBos = new ArrayList<BranchResourceBo>();
		List<BranchResource> bRs = branchResourceMapper.selectAll();
		for(BranchResource e:bRs){
			BranchResourceBo branchResourceBo = new BranchResourceBo();
			BeanCopyUtil.copy(e,branchResourceBo);
			retBos.add(branchResourceBo);
		}
		return retBos;
	}

	@Override
	public int deleteByPrimaryKey(String branchId, Long resourceId) {
		// A deletion needs both ids to find its row, and the cache refresh runs even when no row
		// matched and the count is 0.
		int ret =  branchResourceMapper.deleteByPrimaryKey(branchId,resourceId);
		CacheInitializer.refreshRoleBranchResourceCache(permissionService);
		return ret;
	}
}
