/*
 * Transform that stores the given sections as the feed data and clears the loading flag in the
 * same copy.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.nortevan.flyknit2.Result2

class FilterSectionsReducer(
    private val sections: List<FeedSection>
) : Result2.Transform<DiscoveryState>() {

    override fun invoke(state: DiscoveryState): DiscoveryState =
        state.copy(isLoading = false, data = sections)
}
