/*
 * Request wrapper that nests the device registration body under the JSON key "device" when
 * serialized with Gson.
 */
package com.zenvavex.goat.models.gcm;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationRequest {

	@SerializedName("device")
	private PushRegistrationRequestBody pushRegistrationRequestBody;

	public PushRegistrationRequest(
			PushRegistrationRequestBody pushRegistrationRequestBody) {
		this.pushRegistrationRequestBody = pushRegistrationRequestBody;
	}

}
