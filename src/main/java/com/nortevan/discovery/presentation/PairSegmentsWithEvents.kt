/*
 * Combines the user's segment ids and the event list into the single pair that
 * FilterAvailableEvents takes apart.
 */
package com.nortevan.discovery.presentation

import com.nortevan.consumersearch.Event

object PairSegmentsWithEvents : (List<String>, List<Event>) -> Pair<List<String>, List<Event>> {

    override fun invoke(segmentIds: List<String>, events: List<Event>): Pair<List<String>, List<Event>> {
        return Pair(segmentIds, events)
    }
}
