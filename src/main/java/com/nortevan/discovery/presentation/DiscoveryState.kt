/*
 * An immutable snapshot of the discovery screen. The flags default to false and the auction and
 * drop lists default to empty, while the feed data and the last promo code are nullable, have no
 * default and must be passed.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.UserDrop

data class DiscoveryState(
    val isLoading: Boolean = false,
    val data: List<FeedSection>?,
    val lastActivatedPromoCode: PromoCode?,
    val isPromoCodeBannerAvailable: Boolean = false,
    val videosEnabled: Boolean = false,
    val interactiveVideosEnabled: Boolean = false,
    val availableAuctions: List<UserAuction> = emptyList(),
    val availableDrops: List<UserDrop> = emptyList(),
)
