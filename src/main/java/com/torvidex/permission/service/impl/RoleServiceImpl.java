/*
 * Reads and writes roles through the role mapper and gives callers RoleBo objects built by
 * property copy. The paged search delegates to the inherited BaseMybatisDao findPage and then
 * rebuilds the page around the converted items. Looking up the role of a user agent returns null
 * when nothing matches. Insert, update and delete convert the incoming object to a Role and return
 * the mapper's count, all inside the class-level transaction.
 */
package com.torvidex.permission.service.impl;

import com.torvidex.common.dao.RoleMapper;
import com.torvidex.common.model.Role;
import com.torvidex.common.utils.BeanCopyUtil;
import com.torvidex.core.mybatis.BaseMybatisDao;
import com.torvidex.core.mybatis.page.Pagination;
import com.torvidex.permission.bo.RoleBo;
import com.torvidex.permission.service.RoleService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色 服务实现类
 */
@Service
@Transactional
public class RoleServiceImpl extends BaseMybatisDao<RoleMapper> implements RoleService {
	private static Logger _log = LoggerFactory.getLogger(RoleServiceImpl.class);

	@Autowired
	RoleMapper roleMapper;


	/**
	 * 分页查询角色
	 * @param resultMap
	 * @param pageNo
	 * @param pageSize
	 * @return Pagination
	 */
	@Override
	public Pagination<RoleBo> findPage(Map<String, Object> resultMap,Integer pageNo, Integer pageSize){
		// The inherited paged query returns Role rows, and the filter map and paging values are
		// passed to it as given.
		Pagination<Role> rolePagination = super.findPage(resultMap,pageNo,pageSize);
		List<RoleBo> retBos = new ArrayList<RoleBo>();
		List<Role> rets = rolePagination.getList();
		for(Role e:rets){
			RoleBo uRoleBo = new RoleBo();
			BeanCopyUtil.copy(e,uRoleBo);
			retBos.add(uRoleBo);
		}
		// A new Pagination is built because the element type changes. The page number, page size,
		// total count and filter number are copied over, so only the list differs from the
		// inherited result.
		Pagination<RoleBo> roleBoPagination = new Pagination<RoleBo>();
		roleBoPagination.setList(retBos);
		roleBoPagination.setPageNo(rolePagination.getPageNo());
		roleBoPagination.setPageSize(rolePagination.getPageSize());
		roleBoPagination.setTotalCount(rolePagination.getTotalCount());
		roleBoPagination.setFilterNo(rolePagination.getFilterNo());
		return roleBoPagination;
	}


	@Override
	public RoleBo getRoleByUserAgentId(Long userAgentId) {
		Role userAgentRole = roleMapper.getRoleByUserAgentId(userAgentId);
		// When the user agent has no role the method returns null, not an empty RoleBo, so callers
		// must check for null.
		if(userAgentRole==null){
			return null;
		}
		RoleBo role = new RoleBo();
		BeanCopyUtil.copy(userAgentRole,role);
		return role;
	}

	@Override
	public List<RoleBo> selectAll() {
		List<Role> rls = roleMapper.selectAll();
		List<RoleBo> rlbs = new ArrayList<RoleBo>();
		for(Role role:rls){
			RoleBo roleBo = new RoleBo();
			BeanCopyUtil.copy(role,roleBo);
			rlbs.add(roleBo);
		}
		return rlbs;
	}

	@Override
	public int deleteByPrimaryKey(Long roleId) {
		return roleMapper.deleteByPrimaryKey(roleId);
	}

	@Override
	public int insert(RoleBo record) {
		Role role = new Role();
		BeanCopyUtil.copy(record,role);

		return roleMapper.insert(role);
	}

	@Override
	public int updateByPrimaryKey(RoleBo record) {
		Role role = new Role();
		BeanCopyUtil.copy(record,role);
		return roleMapper.updateByPrimaryKey(role);
	}
}
