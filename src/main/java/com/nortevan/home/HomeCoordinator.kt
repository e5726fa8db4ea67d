/*
 * Navigation callbacks the home screen invokes: going back, showing tab buckets, switching tabs
 * and opening a collection.
 */
package com.nortevan.home

import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.filter.AppliedFilters

interface HomeCoordinator {
    fun goBack()

    fun showTabBuckets(buckets: List<HomeTabBucket>)

    fun selectTab(position: Int)

    /**
     * This method and selectBlackFridayTab have empty default bodies, so implementers may omit
     * them, and calls then do nothing.
     */
    fun resetToDefaultTab() {}

    fun selectBlackFridayTab(bfIndex: Int, destination: BlackFridayDestination) {}

    fun onCollectionClicked(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    )
}
