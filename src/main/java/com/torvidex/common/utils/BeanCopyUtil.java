/*
 * Copies properties with matching names and compatible types from source to target using Spring's
 * BeanUtils.
 */
package com.torvidex.common.utils;

import org.springframework.beans.BeanUtils;

public class BeanCopyUtil {

	public static void copy(Object source, Object target) {
		BeanUtils.copyProperties(source, target);
	}
}
