/*
 * MyBatis mapper for the branch_resource table, whose rows pair a branch id with a resource id,
 * with each statement declared inline in an annotation.
 */
package com.torvidex.common.dao;

import com.torvidex.common.model.BranchResource;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface BranchResourceMapper {

	@Insert("INSERT INTO branch_resource (branch_id, resource_id) VALUES (#{branchId}, #{resourceId})")
	int insert(BranchResource record);

	@Select("SELECT * FROM branch_resource")
	List<BranchResource> selectAll();

	/**
	 * Both columns form the key, so one call removes a single grant and returns the number of rows
	 * deleted, which is 0 when none matched.
	 */
	@Delete("DELETE FROM branch_resource WHERE branch_id = #{branchId} AND resource_id = #{resourceId}")
	int deleteByPrimaryKey(@Param("branchId") String branchId, @Param("resourceId") Long resourceId);
}
