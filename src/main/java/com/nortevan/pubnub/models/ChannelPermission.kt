/*
 * Enumerates the kinds of channel permission, with INVALID alongside READ and JOIN.
 */
package com.nortevan.pubnub.models

enum class ChannelPermission {
    INVALID, READ, JOIN
}
