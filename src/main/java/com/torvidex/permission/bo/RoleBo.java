/*
 * Service-layer type for a role that adds nothing to Role.
 */
package com.torvidex.permission.bo;

import com.torvidex.common.model.Role;

public class RoleBo extends Role {
}
