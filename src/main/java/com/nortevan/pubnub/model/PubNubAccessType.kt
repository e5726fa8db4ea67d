/*
 * Kinds of access that PubNubChannelPermissions lists for each channel, including an invalid
 * marker.
 */
package com.nortevan.pubnub.model

public enum class PubNubAccessType {
    ACCESS_TYPE_INVALID,
    READ,
    WRITE,
    DELETE,
    GET,
    UPDATE,
    MANAGE,
    JOIN,
}
