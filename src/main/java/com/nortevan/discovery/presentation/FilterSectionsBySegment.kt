/*
 * Keeps feed sections whose segment id is null or empty, plus those whose segment id is among the
 * user's ids. The kept sections stay in their original order and are wrapped in a
 * FilterSectionsReducer. For example, with user ids ["a"], sections with ids a, b and none keep a
 * and none.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.nortevan.flyknit2.Result2

class FilterSectionsBySegment(private val userSegmentIds: List<String>,) : (List<FeedSection>) -> Result2.Transform<DiscoveryState> {

    override fun invoke(sections: List<FeedSection>): Result2.Transform<DiscoveryState> {
        val filteredSections = sections.filter { section ->
            val sectionSegmentId = section.segmentId
            sectionSegmentId.isNullOrEmpty() || (sectionSegmentId in userSegmentIds)
        }

        return FilterSectionsReducer(filteredSections)
    }
}
