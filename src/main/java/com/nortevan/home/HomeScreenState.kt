/*
 * Holds the home screen's state as a data class, changed by copying: start tab, tab buckets,
 * optional global banner, refresh count and load flags.
 */
package com.nortevan.home

import com.zenvavex.goat.banners.GlobalBanner
import com.nortevan.enums.home.HomeSection

data class HomeScreenState(
    val isInitialRender: Boolean = true,
    val startTab: HomeSection,
    val globalBanner: GlobalBanner? = null,
    val refreshCount: Int = 0,
    val checkedForGlobalBanner: Boolean = false,
    val homeTabBuckets: List<HomeTabBucket>,
    val necklaceFeatureEnabled: Boolean,
    val dataLoaded: Boolean,
)
