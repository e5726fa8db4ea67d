/*
 * Gson target for the "data" object, mapping only its "username" key.
 */
package com.zenvavex.goat.models.domain.instagram;

import com.google.gson.annotations.SerializedName;

public class InstagramSelfResponseBody {

	@SerializedName("username")
	private String username;
	
	public String getUsername() {
		return username;
	}

}
