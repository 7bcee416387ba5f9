/*
 * Declares user agent lookups by login name, by name and password (which can match several
 * records), or by branch, name and password, plus insert, delete and selective update; the lookups
 * may throw Shiro's AuthenticationException.
 */
package com.torvidex.permission.service;

import com.torvidex.permission.bo.UserAgentBo;

import java.util.List;

import org.apache.shiro.authc.AuthenticationException;

public interface UserAgentService {

    List<UserAgentBo> getUserAgentByUserNamePwd(String loginName, String loginPwd) throws AuthenticationException;

    UserAgentBo getUserAgentByUsername(String loginName) throws AuthenticationException;

    UserAgentBo getByUserNamePwdBranch(String branchId, String loginName, String loginPwd) throws AuthenticationException;

    public int deleteByPrimaryKey(Long UserAgentId);

    public int insert(UserAgentBo record);

    public int updateByPrimaryKeySelective(UserAgentBo record);
}
