/*
 * Mutable Serializable bean holding one notification setting: its message, sort order, push id and
 * on/off value.
 */
package com.zenvavex.goat.models.domain.notification;

import java.io.Serializable;

public class NotificationPreference implements Serializable {

	private String message;
	private int order;
	private String pushId;
	/**
	 * Boxed, so it stays null until set, while the primitive order defaults to 0.
	 */
	private Boolean value;

	public String getMessage() {
		return message;
	}

	public int getOrder() {
		return order;
	}

	public String getPushId() {
		return pushId;
	}

	public Boolean getValue() {
		return value;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public void setValue(Boolean value) {
		this.value = value;
	}

}
