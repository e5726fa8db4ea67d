/*
 * Completion that asks the presenter's router to run openBlackFriday when executed.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class ReloadAction(
    private val presenter: DiscoveryPresenter,
) : Result2.Completion() {
    override fun execute() {
        presenter.router.openBlackFriday()
    }
}
