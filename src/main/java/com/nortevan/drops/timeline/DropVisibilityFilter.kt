/*
 * Decides for each drop whether the paged timeline shows it, by reading the id set the mapper
 * fills and the user's segments.
 */
package com.nortevan.drops.timeline

import com.nortevan.consumersegment.model.AccessCodeStatus
import com.nortevan.drops.Drop

class DropVisibilityFilter(
    private val uniqueDropIdsSet: MutableSet<String>,
    private val segmentIds: List<String>,
    private val presenter: DropsTimelinePresenter
) {
    // Skips drops already shown and segment drops the user can't access
    fun shouldShow(drop: Drop): Boolean {
        if (!uniqueDropIdsSet.contains(drop.id)) {
            // Example: a null or empty segmentId passes this rule, while segmentId "a" passes only
            // when segmentIds contains "a".
            val visibilityRule = if (drop.segmentId.isNullOrEmpty())
                true
            else segmentIds.contains(drop.segmentId)
            return visibilityRule && presenter.consumerSegmentService.accessCodeStatus(drop.segmentId ?:"") != AccessCodeStatus.REQUIRED
        } else {
            return false
        }
    }
}
