/*
 * Records a filterResetTap analytics event naming FiltersMainController each time a DismissIntent
 * is passed in. Nothing from the intent itself goes into the event.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.nortevan.analytics.filterResetTap

object LogFiltersAction : (Intent2.DismissIntent) -> Unit {
    override operator fun invoke(it: Intent2.DismissIntent) {
        it.logMainController()
    }

    private fun Intent2.DismissIntent.logMainController() {
        logAnalyticsEvent(filterResetTap("FiltersMainController", "", ""))
    }
}
