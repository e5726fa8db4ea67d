/*
 * Completion that opens a collection named by the part of the source after its first slash, with
 * the module type from the analytics data. For example, "category/shoes" opens "shoes". A source
 * with no slash is passed whole, because substringAfter then returns the full string.
 */
package com.nortevan.discovery.presentation

import com.nortevan.discovery.presentation.models.DiscoveryFeedAnalyticsData
import com.nortevan.flyknit2.Result2

class OpenCategoryAction(
    private val source: String,
    private val presenter: DiscoveryPresenter,
    private val analyticsData: DiscoveryFeedAnalyticsData,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openCollection(
            source.substringAfter('/'),
            null,
            null,
            analyticsData.moduleType,
            false
        )
    }
}
