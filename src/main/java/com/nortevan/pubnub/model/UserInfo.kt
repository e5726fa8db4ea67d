/*
 * User details an InAppNotification may carry; all three strings are required.
 */
package com.nortevan.pubnub.model

public data class UserInfo(
    public val username: String,
    public val location: String,
    public val maskUrl: String,
)
