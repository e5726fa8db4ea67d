/*
 * Pairs a ShareType with a ChannelType. Moshi code generation is requested for it.
 */
package com.nortevan.communitysharing

import com.nortevan.communitysharing.model.ChannelType
import com.nortevan.communitysharing.model.ShareType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CacheEntry(val type: ShareType, val channelType: ChannelType)
