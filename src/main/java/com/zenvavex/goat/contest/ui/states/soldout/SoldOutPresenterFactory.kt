/*
 * Dagger component that binds the given coordinator and builds a SoldOutPresenter from it. The
 * companion create is the entry point the controller uses.
 */
package com.zenvavex.goat.contest.ui.states.soldout

import dagger.BindsInstance
import dagger.Component

@Component
interface SoldOutPresenterFactory {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance coordinator: SoldOutCoordinator): SoldOutPresenterFactory
    }

    fun createPresenter(): SoldOutPresenter

    companion object {
        fun create(coordinator: SoldOutCoordinator) = DaggerSoldOutComponent.builder()
            .create(coordinator)
    }
}
