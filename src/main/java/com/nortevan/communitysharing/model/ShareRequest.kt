/*
 * Typed share request that uses enums where the wire body uses integers.
 */
package com.nortevan.communitysharing.model

data class ShareRequest(
    val id: String,
    val type: ShareType,
    val itemType: ShareItemType,
    val channelType: ChannelType
)
