/*
 * Dependency graph for the share menu. Callers get a builder from
 * ShareMenuComponentModule.factory() and supply the app component and a ShareModule through it.
 * build() then returns a graph that provides the view model and injects the controller.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.contest.ui.sharemenu.ShareMenuBlackFridayController
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuBlackFridayViewModel

interface ShareMenuComponent {
    val shareViewModel: ShareMenuBlackFridayViewModel?
    fun injectShareMenu(shareMenuBlackFridayController: ShareMenuBlackFridayController?)

    companion object ShareMenuComponentInitializer {
        fun builder(): ShareMenuComponentBuilder = ShareMenuComponentModule.factory()
    }

    interface ShareMenuComponentBuilder {
        fun withComponent(component: AppComponent): ShareMenuComponentBuilder
        fun withModule(em: ShareModule): ShareMenuComponentBuilder
        fun build(): ShareMenuComponent
    }
}
