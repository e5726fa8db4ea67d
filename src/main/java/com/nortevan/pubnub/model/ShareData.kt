/*
 * Optional share payload of an InAppNotification: an id, text and link, all non-null.
 */
package com.nortevan.pubnub.model

public data class ShareData(
    public val id: String,
    public val shareText: String,
    public val shareLink: String,
)
