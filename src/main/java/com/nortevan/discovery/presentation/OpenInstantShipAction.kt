/*
 * Completion that opens a deep link built from the presenter's app link URL plus the instant-ship
 * home path.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class OpenInstantShipAction(
    private val presenter: DiscoveryPresenter,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openDeepLink(
            "${presenter.appLinkUrl}/home/instant-ship"
        )
    }
}
