/*
 * Looks up and maintains user agents through the user agent mapper and copies each row into a
 * UserAgentBo. A name-and-password lookup can match several rows. Each object it returns holds a
 * shared list of all the matches, and the branch-specific lookup picks its result from that
 * output. Only the name-and-password lookup is marked transactional.
 */
package com.torvidex.permission.service.impl;

import com.torvidex.common.dao.UserAgentMapper;
import com.torvidex.common.model.UserAgent;
import com.torvidex.common.utils.BeanCopyUtil;
import com.torvidex.permission.bo.UserAgentBo;
import com.torvidex.permission.service.UserAgentService;

import java.util.ArrayList;
import java.util.List;

import org.apache.shiro.authc.AuthenticationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserAgentServiceImpl implements UserAgentService {

	@Autowired
	private UserAgentMapper userAgentMapper;

	@Override
	@Transactional
	public List<UserAgentBo> getUserAgentByUserNamePwd(String loginName,String loginPwd) throws AuthenticationException {
		// Each row is copied twice, once into the object that is returned and once into a separate
		// copy for the merged list, so the merged entries are different objects from the returned
		// ones.
		List<UserAgentBo> mergedUserAgentBos = new ArrayList<UserAgentBo>();
		List<UserAgent> userAgents = userAgentMapper.getUserAgentByUserNamePassword(loginName,loginPwd);
		List<UserAgentBo> userAgentBos = new ArrayList<UserAgentBo>();
		for(UserAgent ite:userAgents){
			UserAgentBo userAgentBo = new UserAgentBo();
			BeanCopyUtil.copy(ite,userAgentBo);
			userAgentBos.add(userAgentBo);
			UserAgentBo mergedUserAgentBo = new UserAgentBo();
			BeanCopyUtil.copy(ite,mergedUserAgentBo );
			mergedUserAgentBos.add(mergedUserAgentBo);
		}
		// Every returned object gets the same list instance. For example, two matching rows give
		// two objects, and each holds the same two-entry list.
		for(UserAgentBo e:userAgentBos){
			e.setMergedUserAgentBos(mergedUserAgentBos);
		}
		return userAgentBos;
	}

	@Override
	public UserAgentBo getUserAgentByUsername(String loginName) throws AuthenticationException {
		UserAgent userAgent = userAgentMapper.getUserAgentByUsername(loginName);
		if(userAgent==null){
			return null;
		}
		UserAgentBo userAgentBo = new UserAgentBo();
		BeanCopyUtil.copy(userAgent,userAgentBo);
		return userAgentBo;
	}

	@Override
	public UserAgentBo getByUserNamePwdBranch(String branchId, String loginName, String loginPwd) throws AuthenticationException {
		for(UserAgentBo e:getUserAgentByUserNamePwd(loginName,loginPwd)){
			// branchId must not be null, because equals is called on it. The first match whose
			// branch equals it is returned, and if nothing matches the method returns null.
			if(branchId.equals(e.getBranchId())){
				return e;
			}
		}
		return null;
	}

	/**
	 * 根据 userAgentId 删除信息
	 * @param UserAgentId 主键
	 * @return int
	 */
	@Override
	public int deleteByPrimaryKey(Long UserAgentId) {
		return userAgentMapper.deleteByPrimaryKey(UserAgentId);
	}

	@Override
	public int insert(UserAgentBo record) {
		UserAgent userAgent = new UserAgent();
		BeanCopyUtil.copy(record,userAgent);
		return userAgentMapper.insert(userAgent);
	}

	@Override
	public int updateByPrimaryKeySelective(UserAgentBo record) {
		UserAgent userAgent = new UserAgent();
		BeanCopyUtil.copy(record,userAgent);
		return userAgentMapper.updateByPrimaryKeySelective(userAgent);
	}

}
