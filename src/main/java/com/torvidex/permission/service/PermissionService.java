/*
 * Supplies the mapping from branch id to resource ids that CacheInitializer loads.
 */
package com.torvidex.permission.service;

import java.util.List;
import java.util.Map;

public interface PermissionService {

	Map<String, List<Long>> getBranchResourceIds();
}
