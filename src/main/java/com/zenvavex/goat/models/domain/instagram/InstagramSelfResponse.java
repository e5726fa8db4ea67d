/*
 * Gson model for a response whose JSON nests the account under a "data" key; callers reach the
 * username through getInstagramSelfResponseBody.
 */
package com.zenvavex.goat.models.domain.instagram;

import com.google.gson.annotations.SerializedName;

public class InstagramSelfResponse {

	@SerializedName("data")
	private InstagramSelfResponseBody instagramSelfResponseBody;

	public InstagramSelfResponse(InstagramSelfResponseBody instagramSelfResponseBody) {
		this.instagramSelfResponseBody = instagramSelfResponseBody;
	}

	public InstagramSelfResponseBody getInstagramSelfResponseBody() {
		return instagramSelfResponseBody;
	}
	
}
