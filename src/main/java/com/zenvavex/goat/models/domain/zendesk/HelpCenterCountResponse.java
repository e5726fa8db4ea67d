/*
 * Gson model holding the "count" value, kept as a String and not parsed.
 */
package com.zenvavex.goat.models.domain.zendesk;

import com.google.gson.annotations.SerializedName;

public class HelpCenterCountResponse {

	@SerializedName("count")
	private String count;

	public String getCount() {
		return count;
	}
	
}
