/*
 * Declares a single callback that receives each AnalyticsEvent passed to track.
 */
package com.zenvavex.goat.analytics

import com.nortevan.analytics.AnalyticsEvent

interface AnalyticsListener {
    fun track(event: AnalyticsEvent)
}
