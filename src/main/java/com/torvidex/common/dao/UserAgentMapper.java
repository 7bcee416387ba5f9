/*
 * MyBatis mapper for the user_agent table, with lookups by login credentials or by login name,
 * plus insert, delete and a selective update.
 */
package com.torvidex.common.dao;

import com.torvidex.common.model.UserAgent;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface UserAgentMapper {

	/**
	 * Returns every row matching both values, ordered by id, or an empty list when none match; one
	 * login can belong to several agents.
	 */
	@Select("SELECT * FROM user_agent WHERE login_name = #{loginName} AND login_pwd = #{loginPwd} ORDER BY user_agent_id")
	List<UserAgent> getUserAgentByUserNamePassword(@Param("loginName") String loginName, @Param("loginPwd") String loginPwd);

	/**
	 * ORDER BY with LIMIT 1 picks the lowest id among agents that share the name; the result is
	 * null when none match.
	 */
	@Select("SELECT * FROM user_agent WHERE login_name = #{loginName} ORDER BY user_agent_id LIMIT 1")
	UserAgent getUserAgentByUsername(String loginName);

	@Delete("DELETE FROM user_agent WHERE user_agent_id = #{userAgentId}")
	int deleteByPrimaryKey(Long userAgentId);

	@Insert("INSERT INTO user_agent (user_agent_id, branch_id, role_id, login_name, login_pwd) VALUES (#{userAgentId}, #{branchId}, #{roleId}, #{loginName}, #{loginPwd})")
	int insert(UserAgent record);

	/**
	 * The set element strips the trailing comma, and each null field is skipped, so only the
	 * supplied values change and the key itself is never written.
	 */
	@Update("<script>UPDATE user_agent <set><if test='branchId != null'>branch_id = #{branchId},</if><if test='roleId != null'>role_id = #{roleId},</if>"
			+ "<if test='loginName != null'>login_name = #{loginName},</if><if test='loginPwd != null'>login_pwd = #{loginPwd},</if></set> WHERE user_agent_id = #{userAgentId}</script>")
	int updateByPrimaryKeySelective(UserAgent record);
}
