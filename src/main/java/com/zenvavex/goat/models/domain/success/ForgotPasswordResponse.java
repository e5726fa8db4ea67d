/*
 * Gson model for a reply holding only a "success" flag.
 */
package com.zenvavex.goat.models.domain.success;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {

	@SerializedName("success")
	private boolean success;
	
}
