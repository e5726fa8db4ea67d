/*
 * Completion that opens the asset URL carried by the AR hero start section click event.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class SelectEventAction(
    private val presenter: DiscoveryPresenter,
    private val event: DiscoveryEvent.ArHeroStartSectionClicked,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openAsset(event.assetUrl)
    }
}
