package com.nortevan.consumersearch

import java.time.Instant

/**
 * A null time bound leaves that side of the range open. Black Friday events are excluded unless
 * requested. A non-null collapseLimit caps results per record type.
 */
interface ConsumerSearchRepository {
    /**
     * Get a list of events
     *
     * @param requestedEvents the types of events that you want returned.
     * @param eventTimeAfter the start time for event searching.
     * @param eventTimeBefore the end time for event searching.
     */
    suspend fun getEvents(
        requestedEvents: List<EventType>,
        eventTimeAfter: Instant?,
        eventTimeBefore: Instant?,
        pageNumber: Int,
        pageLimit: Int = 20,
        blackFridayEventsIncluded: Boolean = false,
        collapseLimit: Int? = null
    ): List<Event>
}
