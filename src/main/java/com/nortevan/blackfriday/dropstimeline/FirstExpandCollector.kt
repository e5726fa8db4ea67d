package com.nortevan.blackfriday.dropstimeline

import androidx.compose.runtime.MutableState

import com.nortevan.blackfriday.DropsTimelineEvent

import kotlinx.coroutines.flow.FlowCollector

// Collects the sheet-expanded flag and emits GoBack when it turns true after the first value
internal class FirstExpandCollector(
    private val isFirstExpand: MutableState<Boolean>,
    private val view: DropsTimelineView
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The first collected value is skipped
        if (value && !isFirstExpand.value) {
            EmitEventCoroutine(view, DropsTimelineEvent.GoBack).run()
        }
        // Cleared after every value, even false, so the skip applies only when the flag starts
        // true. For example, true then true emits GoBack once.
        isFirstExpand.value = false
    }
}
