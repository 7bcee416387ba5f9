/*
 * Integration tests that run the services and mappers against the database configured by
 * MybatisCfg. They cover granting and revoking branch resources along with the cache refresh, the
 * cache fill at context start, role CRUD and paging, login lookups with merged agents, and a
 * selective update followed by a delete. Each test uses its own ids and branch names, so the tests
 * share one database without colliding.
 */
package com.torvidex.permission.service;

import static org.junit.Assert.*;

import com.torvidex.common.dao.BranchResourceMapper;
import com.torvidex.common.model.BranchResource;
import com.torvidex.core.config.MybatisCfg;
import com.torvidex.core.shiro.service.impl.CacheInitializer;
import com.torvidex.permission.bo.BranchResourceBo;
import com.torvidex.permission.bo.RoleBo;
import com.torvidex.permission.bo.UserAgentBo;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = MybatisCfg.class)
public class ServicesTest {

	@Autowired
	BranchResourceService branchResourceService;

	@Autowired
	BranchResourceMapper branchResourceMapper;

	@Autowired
	RoleService roleService;

	@Autowired
	UserAgentService userAgentService;

	@Test
	public void grantListAndRevokeRefreshTheCache() {
		BranchResourceBo grant = new BranchResourceBo();
		grant.setBranchId("G1");
		grant.setResourceId(7L);
		assertEquals(1, branchResourceService.insert(grant));
		// The service insert is expected to refresh the static cache; G1 holds only resource 7, so
		// the list is exactly [7].
		assertEquals(List.of(7L), CacheInitializer.getResourceIds("G1"));
		assertTrue(branchResourceService.selectAll().stream().anyMatch(e -> e.getBranchId().equals("G1") && e.getResourceId() == 7L));
		assertEquals(1, branchResourceService.deleteByPrimaryKey("G1", 7L));
		// After the delete the branch is gone from the cache, so getResourceIds falls back to an
		// empty list.
		assertEquals(List.of(), CacheInitializer.getResourceIds("G1"));
	}

	@Test
	public void startFillsTheCacheFromTheDatabase() {
		BranchResource grant = new BranchResource();
		grant.setBranchId("S1");
		grant.setResourceId(9L);
		// Written through the mapper rather than the service, so nothing refreshes the cache and
		// S1 stays absent.
		branchResourceMapper.insert(grant);
		assertEquals(List.of(), CacheInitializer.getResourceIds("S1"));
		// Starting a second context runs CacheInitializer.afterPropertiesSet, and because the map
		// is static the reload stays visible here after that context closes.
		new AnnotationConfigApplicationContext(MybatisCfg.class).close();
		assertEquals(List.of(9L), CacheInitializer.getResourceIds("S1"));
	}

	private RoleBo role(long roleId, String roleName) {
		RoleBo role = new RoleBo();
		role.setRoleId(roleId);
		role.setRoleName(roleName);
		return role;
	}

	@Test
	public void roleAdministrationAndPaging() {
		assertEquals(1, roleService.insert(role(21, "pager one")));
		assertEquals(1, roleService.insert(role(22, "teller")));
		// Renames role 22, so two roles now contain 'pager'.
		assertEquals(1, roleService.updateByPrimaryKey(role(22, "pager two")));
		assertEquals("pager two", roleService.selectAll().stream().filter(e -> e.getRoleId() == 22).findFirst().get().getRoleName());
		roleService.insert(role(23, "auditor"));
		// The filter 'pager' matches roles 21 and 22 in id order; page 2 of size 1 has offset 1,
		// so it holds only role 22.
		var page = roleService.findPage(Map.of("roleName", "pager"), 2, 1);
		assertEquals(22L, (long) page.getList().get(0).getRoleId());
		assertEquals(2, page.getFilterNo());
		// The unfiltered count also includes 'auditor' and any other roles, so it exceeds the
		// filtered 2.
		assertTrue(page.getTotalCount() > page.getFilterNo());
		assertEquals(1, roleService.deleteByPrimaryKey(22L));
		// Deleting a key that is already gone affects no rows and returns 0 rather than failing.
		assertEquals(0, roleService.deleteByPrimaryKey(22L));
	}

	/**
	 * Every agent gets role 31 and the same password, and the insert must report exactly one row.
	 */
	private void agent(long userAgentId, String branchId, String loginName) {
		UserAgentBo userAgent = new UserAgentBo();
		userAgent.setUserAgentId(userAgentId);
		userAgent.setBranchId(branchId);
		userAgent.setRoleId(31L);
		userAgent.setLoginName(loginName);
		userAgent.setLoginPwd("pwd");
		assertEquals(1, userAgentService.insert(userAgent));
	}

	@Test
	public void loginLookups() {
		roleService.insert(role(31, "cashier"));
		agent(31, "B1", "bob");
		agent(32, "B2", "bob");
		// Two agents share this login, in branches B1 and B2; both come back, and each is expected
		// to carry both agents in its merged list.
		List<UserAgentBo> found = userAgentService.getUserAgentByUserNamePwd("bob", "pwd");
		assertEquals(2, found.size());
		assertEquals(2, found.get(0).getMergedUserAgentBos().size());
		// The merged entry must be a separate object from the returned agent, not the same
		// reference.
		assertNotSame(found.get(1), found.get(1).getMergedUserAgentBos().get(1));
		assertTrue(userAgentService.getUserAgentByUserNamePwd("bob", "wrong").isEmpty());
		// The branch narrows the shared login to agent 32; a branch with no matching agent gives
		// null.
		assertEquals(32L, (long) userAgentService.getByUserNamePwdBranch("B2", "bob", "pwd").getUserAgentId());
		assertNull(userAgentService.getByUserNamePwdBranch("B3", "bob", "pwd"));
		// The lookup by name alone gives the lowest id, 31, which matches the mapper's ORDER BY
		// with LIMIT 1.
		assertEquals(31L, (long) userAgentService.getUserAgentByUsername("bob").getUserAgentId());
		// Agent 32 references role 31, so the join yields that role's name.
		assertEquals("cashier", roleService.getRoleByUserAgentId(32L).getRoleName());
		assertNull(userAgentService.getUserAgentByUsername("nobody"));
		assertNull(roleService.getRoleByUserAgentId(99L));
	}

	@Test
	public void selectiveUpdateAndDelete() {
		agent(41, "B4", "carol");
		UserAgentBo change = new UserAgentBo();
		change.setUserAgentId(41L);
		change.setLoginPwd("new");
		// Only the password is set, so the selective update leaves branch, role and login name
		// untouched, which the next check confirms through role 31.
		assertEquals(1, userAgentService.updateByPrimaryKeySelective(change));
		assertEquals(31L, (long) userAgentService.getByUserNamePwdBranch("B4", "carol", "new").getRoleId());
		assertEquals(1, userAgentService.deleteByPrimaryKey(41L));
		// Once the agent is deleted, the credential lookup finds nothing and returns an empty
		// list.
		assertTrue(userAgentService.getUserAgentByUserNamePwd("carol", "new").isEmpty());
	}
}
