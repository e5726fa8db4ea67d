/*
 * Assembles the modal's presenter. The companion create fetches the app component from AppHost and
 * takes the instant modal repository and buy bar repo component from it. It hands these, along
 * with the product template id and coordinator, to the Component returned by
 * InstantModalComponentFactory.create(). The resulting factory's createPresenter() then builds the
 * presenter.
 */
package com.nortevan.instantmodal

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import com.nortevan.instantmodal.repo.android.InstantModalRepositoryBase
import com.nortevan.instantmodal.repo.android.instantModalRepository

internal interface InstantModalPresenterFactory {
    fun createPresenter(): InstantModalPresenter

    interface Component {

        /**
         * Contract for the object InstantModalComponentFactory.create() returns; its parameters
         * are everything the presenter graph receives from outside.
         */
        fun create(
            productTemplateId: Int,
            coordinator: InstantModalCoordinator,
            instantModalRepoComponent: InstantModalRepositoryBase,
            buyBarRepoComponent: BuyBarRepositoryProvider
        ): InstantModalPresenterFactory
    }

    companion object {
        fun create(
            productTemplateId: Int,
            coordinator: InstantModalCoordinator
        ): InstantModalPresenterFactory {
            // Needs the app component to be registered with AppHost before any modal's presenter
            // is first accessed.
            val injector = AppHost.getComponent()
            return InstantModalComponentFactory.create().create(
                productTemplateId,
                coordinator,
                injector.instantModalRepository(),
                injector.buyBarRepoComponent()
            )
        }
    }
}
