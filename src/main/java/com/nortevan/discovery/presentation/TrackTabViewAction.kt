/*
 * Completion that opens the product named by source and tags the open with the discovery feed tab
 * origin.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class TrackTabViewAction(
    private val presenter: DiscoveryPresenter,
    private val source: String,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openProduct(source, "discovery_feed_tab")
    }
}
