/*
 * Keeps a static map from branch id to granted resource ids, filled from PermissionService once
 * Spring finishes wiring this bean, and replaced whenever refreshRoleBranchResourceCache is
 * called.
 */
package com.torvidex.core.shiro.service.impl;

import com.torvidex.permission.service.PermissionService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheInitializer implements InitializingBean {

	/**
	 * Static, so every context in the JVM shares one cache and the latest refresh wins; it starts
	 * out as an empty immutable map.
	 */
	private static Map<String, List<Long>> branchResourceIds = Map.of();

	@Autowired
	PermissionService permissionService;

	@Override
	public void afterPropertiesSet() {
		refreshRoleBranchResourceCache(permissionService);
	}

	public static void refreshRoleBranchResourceCache(PermissionService permissionService) {
		branchResourceIds = permissionService.getBranchResourceIds();
	}

	public static List<Long> getResourceIds(String branchId) {
		// An unknown branch yields an empty list instead of null.
		return branchResourceIds.getOrDefault(branchId, List.of());
	}
}
