/*
 * Holds the FAQ link and educational items in state flows kept only in memory; each update
 * replaces the whole value, and collectors see the latest one.
 */
package com.nortevan.schedule

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InMemoryScheduleCache: ScheduleCache {
    override val educationalItems = MutableStateFlow<List<EducationalItem>>(emptyList())
    override val bfFaqLink = MutableStateFlow<String?>(null)
    override fun updateBfFaqLink(url: String?) {
        bfFaqLink.update { url }
    }

    override fun updateEducationalItems(items: List<EducationalItem>) {
        educationalItems.update { items }
    }
}
