/*
 * Completion that asks the presenter's router to open the drop whose id came with the drop
 * call-to-action click event.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class HandleTapAction(
    private val presenter: DiscoveryPresenter,
    private val event: DiscoveryEvent.OnDropEventCTAClickEvent,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openInitialDrop(
            event.dropId
        )
    }
}
