/*
 * Suspending contract for loading a schedule, an FAQ link and educational items.
 */
package com.nortevan.schedule

interface BFScheduleFetcher {
    suspend fun fetchBFSchedule(shouldFetchEvents: Boolean = false): BFSchedule

    suspend fun getFaqLink(): String

    suspend fun getEducationalItems(): List<EducationalItem>
}
