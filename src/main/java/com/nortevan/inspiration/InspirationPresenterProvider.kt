/*
 * Supplies the feature presenter for a coordinator: the companion create gets a provider from
 * InspirationPresenterComponent's builder, and createPresenter returns the presenter.
 */
package com.nortevan.inspiration

interface InspirationPresenterProvider {

    fun createPresenter(): InspirationFeature

    interface PresenterFactory {
        fun create(coordinator: InspirationPagerCoordinator): InspirationPresenterProvider
    }

    companion object {
        fun create(coordinator: InspirationPagerCoordinator): InspirationPresenterProvider {
            return InspirationPresenterComponent
                .builder()
                .create(coordinator)
        }
    }
}
