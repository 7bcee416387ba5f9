/*
 * MyBatis mapper for the role table, offering lookups, plain CRUD and the findList/findCount pair
 * that a generic pager runs by statement name.
 */
package com.torvidex.common.dao;

import com.torvidex.common.model.Role;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface RoleMapper {

	/**
	 * Joins through user_agent, so the result is null when no agent has that id or when its
	 * role_id matches no role.
	 */
	@Select("SELECT r.* FROM role r JOIN user_agent u ON u.role_id = r.role_id WHERE u.user_agent_id = #{userAgentId}")
	Role getRoleByUserAgentId(Long userAgentId);

	@Select("SELECT * FROM role ORDER BY role_id")
	List<Role> selectAll();

	@Delete("DELETE FROM role WHERE role_id = #{roleId}")
	int deleteByPrimaryKey(Long roleId);

	@Insert("INSERT INTO role (role_id, role_name) VALUES (#{roleId}, #{roleName})")
	int insert(Role record);

	@Update("UPDATE role SET role_name = #{roleName} WHERE role_id = #{roleId}")
	int updateByPrimaryKey(Role record);

	/**
	 * When the filter has no roleName key, or a null value, the script drops the WHERE clause and
	 * lists all roles; otherwise it does a substring match, so 'pager' matches 'pager one'.
	 */
	@Select("<script>SELECT * FROM role <if test='roleName != null'>WHERE role_name LIKE CONCAT('%', #{roleName}, '%')</if> ORDER BY role_id</script>")
	List<Role> findList(Map<String, Object> filter);

	/**
	 * Uses the same condition as findList, so the count agrees with the rows being paged.
	 */
	@Select("<script>SELECT COUNT(*) FROM role <if test='roleName != null'>WHERE role_name LIKE CONCAT('%', #{roleName}, '%')</if></script>")
	int findCount(Map<String, Object> filter);
}
