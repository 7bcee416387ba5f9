/*
 * Declares role operations: looking up the role of one user agent, listing every role, a paged
 * search driven by a filter map, and insert, update and delete by role id.
 */
package com.torvidex.permission.service;

import com.torvidex.core.mybatis.page.Pagination;
import com.torvidex.permission.bo.RoleBo;

import java.util.List;
import java.util.Map;

/**
 * 角色 服务接口
 */
public interface RoleService{

    RoleBo getRoleByUserAgentId(Long userAgentId);

    public List<RoleBo> selectAll();


    /**
     * 分页查询角色
     *
     * @param resultMap
     * @param pageNo
     * @param pageSize
     * @return Pagination
     */
    public Pagination<RoleBo> findPage(Map<String, Object> resultMap,Integer pageNo, Integer pageSize);

    public int deleteByPrimaryKey(Long roleId);

    public int insert(RoleBo record);

    public int updateByPrimaryKey(RoleBo record);
}
