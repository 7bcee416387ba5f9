/*
 * Seeds two roles, two user agents and two branch resource grants through the Spring-managed
 * services, then reads them back: the first page of roles, every agent matching one login name and
 * password, and the cached resource ids of branch B1. The context built from MybatisCfg is closed
 * by try-with-resources when main returns.
 */
package com.torvidex;

import com.torvidex.core.config.MybatisCfg;
import com.torvidex.core.shiro.service.impl.CacheInitializer;
import com.torvidex.permission.bo.BranchResourceBo;
import com.torvidex.permission.bo.RoleBo;
import com.torvidex.permission.bo.UserAgentBo;
import com.torvidex.permission.service.BranchResourceService;
import com.torvidex.permission.service.RoleService;
import com.torvidex.permission.service.UserAgentService;

import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MybatisCfg.class)) {
			RoleService roleService = context.getBean(RoleService.class);
			UserAgentService userAgentService = context.getBean(UserAgentService.class);
			BranchResourceService branchResourceService = context.getBean(BranchResourceService.class);
			// Ids 1 and 2 serve as the role id, the agent id and the agent's role id, so agent i
			// points at role i; both agents share one login, so the credential lookup below can
			// return both.
			for(long i = 1; i <= 2; i++){
				RoleBo role = new RoleBo();
				role.setRoleId(i);
				role.setRoleName("role " + i);
				roleService.insert(role);
				UserAgentBo userAgent = new UserAgentBo();
				userAgent.setUserAgentId(i);
				userAgent.setBranchId("B" + i);
				userAgent.setRoleId(i);
				userAgent.setLoginName("alice");
				userAgent.setLoginPwd("secret");
				userAgentService.insert(userAgent);
				BranchResourceBo branchResource = new BranchResourceBo();
				// Both grants go to branch B1, with resource ids 101 and 102.
				branchResource.setBranchId("B1");
				branchResource.setResourceId(100 + i);
				branchResourceService.insert(branchResource);
			}
			// Asks for page 1 of size 10 with an empty filter map.
			for(RoleBo e:roleService.findPage(Map.of(), 1, 10).getList()){
				System.out.println("role " + e.getRoleId() + ": " + e.getRoleName());
			}
			for(UserAgentBo e:userAgentService.getUserAgentByUserNamePwd("alice", "secret")){
				System.out.println("alice in " + e.getBranchId() + ", merged: " + e.getMergedUserAgentBos().size());
			}
			// Reads the static cache, where a branch it does not hold yields an empty list rather
			// than null.
			System.out.println("resources of B1: " + CacheInitializer.getResourceIds("B1"));
		}
	}
}
