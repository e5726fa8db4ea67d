/*
 * Immutable snapshot of the Black Friday screen. Nullable fields stay null, and pubnubHistory
 * stays empty, until a caller supplies values.
 */
package com.nortevan.blackfriday

import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.zenvavex.goat.cms.feedmodels.FeedSection

data class BlackFridayState(
    val isLoading: Boolean = false,
    val heroSection: FeedSection? = null,
    val bannerDescription: String? = null,
    val ticketsCount: Int? = null,
    val username: String? = null,
    val pubnubHistory: List<BuyingEvent> = emptyList(),
    val shouldPauseCommunityView: Boolean = false
)
