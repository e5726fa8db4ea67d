/*
 * Navigation callbacks a discovery feed host implements: opening a collection by slug and going
 * back.
 */
package com.zenvavex.goat.discoveryfeed.ui.main

import com.nortevan.filter.AppliedFilters

interface DiscoveryFeedNavigator {
    fun openCollection(
            slug: String,
            collectionType: String?,
            isFromDeepLink: Boolean,
            isDarkModeEnabled: Boolean,
            preAppliedFilters: AppliedFilters?
    )

    fun goBack()
}
