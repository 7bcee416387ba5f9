/*
 * Service-layer type for a branch resource grant that adds nothing to BranchResource.
 */
package com.torvidex.permission.bo;

import com.torvidex.common.model.BranchResource;

public class BranchResourceBo extends BranchResource {
}
