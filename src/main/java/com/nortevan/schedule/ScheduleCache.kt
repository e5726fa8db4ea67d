package com.nortevan.schedule

import kotlinx.coroutines.flow.g

/**
 * Each exposed value is paired with a method that updates it.
 */
interface ScheduleCache {
    val educationalItems: g<List<EducationalItem>>

    fun updateEducationalItems(items: List<EducationalItem>)

    val bfFaqLink: g<String>

    fun updateBfFaqLink(url: String)
}
