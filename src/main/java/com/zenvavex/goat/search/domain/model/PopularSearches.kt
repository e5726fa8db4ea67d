/*
 * Cached popular search strings, with the Dirtyable birth time and a staleness window that
 * defaults to 24 hours (86,400,000 ms).
 */
package com.zenvavex.goat.search.domain.model

import com.zenvavex.goat.repo.commons.cache.Dirtyable
import java.util.concurrent.TimeUnit

data class PopularSearches
constructor(
    val values: List<String>,
    override val timeOfBirth: Long,
    override val timeToStale: Long = TimeUnit.HOURS.toMillis(24)
) : Dirtyable {
    override fun toString(): String =
        "AlgoliaPopularSearchesEntity(values=$values, timeOfBirth=$timeOfBirth, timeToStale=$timeToStale)"
}
