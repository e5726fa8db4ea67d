/*
 * Declares the dependency graph for the share menu. Its builder takes the app-wide component and
 * the share parameters, and the built graph then injects the controller and supplies its view
 * model.
 */
package com.nortevan.legacysharing.di

import com.zenvavex.goat.base.AppComponent
import com.nortevan.legacysharing.ShareMenuBlackFridayController
import com.nortevan.legacysharing.viewmodel.ShareMenuBlackFridayViewModel

interface LegacySharingComponent {
    fun inject(shareMenuBlackFridayController: ShareMenuBlackFridayController)

    fun shareViewModel(): ShareMenuBlackFridayViewModel

    interface LegacySharingComponentBuilder {
        fun baseComponent(baseComponent: AppComponent): LegacySharingComponentBuilder
        fun params(params: ShareParams): LegacySharingComponentBuilder
        fun build(): LegacySharingComponent
    }

    companion object LegacySharingComponentFactory {
        /**
         * This is a getter, so each read returns a new builder rather than a shared one.
         */
        val factory get() = DaggerShareMenuComponent.builder()
    }
}
