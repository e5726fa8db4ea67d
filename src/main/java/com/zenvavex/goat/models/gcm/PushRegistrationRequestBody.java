/*
 * Write-only request body describing a device for push registration: its ids, IP, hardware, OS,
 * platform, push token and a sandbox flag. It is filled through setters and then passed to the
 * PushRegistrationRequest constructor, which places it under the "device" key.
 */
package com.zenvavex.goat.models.gcm;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationRequestBody {

	/**
	 * String fields left unset stay null, and default Gson omits null fields from the output.
	 */
	@SerializedName("advertisingId")
	private String advertisingId;
	@SerializedName("appsflyerId")
	private String appsflyerId;
	@SerializedName("currentIp")
	private String currentIp;
	@SerializedName("deviceHardware")
	private String deviceHardware;
	@SerializedName("deviceIdentifier")
	private String deviceIdentifier;
	@SerializedName("deviceOs")
	private String deviceOs;
	@SerializedName("devicePlatform")
	private String devicePlatform;
	@SerializedName("deviceToken")
	private String deviceToken;
	/**
	 * Primitive, so it serializes as false unless setSandbox(true) is called.
	 */
	@SerializedName("sandbox")
	private boolean sandbox;

	public void setAdvertisingId(String advertisingId) {
		this.advertisingId = advertisingId;
	}

	public void setAppsflyerId(String appsflyerId) {
		this.appsflyerId = appsflyerId;
	}

	public void setCurrentIp(String currentIp) {
		this.currentIp = currentIp;
	}

	public void setDeviceHardware(String deviceHardware) {
		this.deviceHardware = deviceHardware;
	}

	public void setDeviceIdentifier(String deviceIdentifier) {
		this.deviceIdentifier = deviceIdentifier;
	}

	public void setDeviceOs(String deviceOs) {
		this.deviceOs = deviceOs;
	}

	public void setDevicePlatform(String devicePlatform) {
		this.devicePlatform = devicePlatform;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setSandbox(boolean sandbox) {
		this.sandbox = sandbox;
	}

}
