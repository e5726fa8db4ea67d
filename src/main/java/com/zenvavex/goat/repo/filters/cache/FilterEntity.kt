/*
 * Cached facet values for one filter attribute, stamped with their creation time; by default an
 * entry goes stale 12 hours (43,200,000 ms) after timeOfBirth.
 */
package com.zenvavex.goat.repo.filters.cache

import com.zenvavex.goat.cms.feedmodels.Expirable
import com.nortevan.filter.algolia.AttributeName

import java.util.concurrent.TimeUnit

public data class FilterEntity(
    val filterName: AttributeName,
    val availableFilters: List<String>,
    override val timeOfBirth: Long,
    override val timeToStale: Long = TimeUnit.HOURS.toMillis(12)
) : Expirable
