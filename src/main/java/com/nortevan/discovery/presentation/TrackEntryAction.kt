/*
 * Completion that opens the clicked collection. It passes the collection's id in two argument
 * positions, the collection itself, the event's module type, and the flag given at construction.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class TrackEntryAction(
    private val presenter: DiscoveryPresenter,
    private val event: DiscoveryEvent.CollectionClicked,
    private val featureFlag: Boolean,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openCollection(
            event.collection.id,
            event.collection,
            event.collection.id,
            event.analyticsData.moduleType,
            featureFlag,
        )
    }
}
