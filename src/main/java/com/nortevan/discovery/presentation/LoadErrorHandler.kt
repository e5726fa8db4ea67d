/*
 * Sends a load error to the empty state when the presenter's banner flag is set, and to the error
 * screen otherwise. After either branch, it clears that flag.
 */
package com.nortevan.discovery.presentation

class LoadErrorHandler(
    private val presenter: DiscoveryPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (presenter.isBannerShown) {
            presenter.router.showEmptyState()
        } else {
            presenter.router.showError(error)
        }
        presenter.isBannerShown = false
    }
}
