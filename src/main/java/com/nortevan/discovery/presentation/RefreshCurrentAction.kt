/*
 * Completion that asks the presenter's router to refresh the feed when executed.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class RefreshCurrentAction(
    private val presenter: DiscoveryPresenter,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.refreshFeed()
    }
}
