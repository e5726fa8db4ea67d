/*
 * Contract for a cache that exposes educational items and an optional FAQ link as observable state
 * flows.
 */
package com.nortevan.schedule

import kotlinx.coroutines.flow.StateFlow

interface ScheduleCache {
    val educationalItems: StateFlow<List<EducationalItem>>

    fun updateEducationalItems(items: List<EducationalItem>)

    val bfFaqLink: StateFlow<String?>

    fun updateBfFaqLink(url: String?)
}
