/*
 * Service-layer user agent that carries, besides the row fields, a list of related agents.
 */
package com.torvidex.permission.bo;

import com.torvidex.common.model.UserAgent;

import java.util.List;

public class UserAgentBo extends UserAgent {

	/**
	 * Null until set; the tests expect it to hold every agent matching the same login.
	 */
	private List<UserAgentBo> mergedUserAgentBos;

	public List<UserAgentBo> getMergedUserAgentBos() {
		return mergedUserAgentBos;
	}

	public void setMergedUserAgentBos(List<UserAgentBo> mergedUserAgentBos) {
		this.mergedUserAgentBos = mergedUserAgentBos;
	}
}
