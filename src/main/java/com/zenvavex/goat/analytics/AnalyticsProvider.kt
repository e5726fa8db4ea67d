/*
 * Declares a source from which callers obtain the AnalyticsListener that events go to.
 */
package com.zenvavex.goat.analytics

interface AnalyticsProvider {
    fun getListener(): AnalyticsListener
}
