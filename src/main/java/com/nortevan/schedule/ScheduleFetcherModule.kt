/*
 * Maps the fetcher and cache implementations to the interfaces they are exposed as.
 */
package com.nortevan.schedule

internal interface ScheduleFetcherModule {
    fun bind(impl: BFScheduleFetcherImp): BFScheduleFetcher

    fun bindCache(impl: InMemoryScheduleCache): ScheduleCache
}
