/*
 * Dagger component that injects the shoppable bottom-sheet fragment, taking its bindings from the
 * app-wide Android and analytics dependency components. The companion create() fetches both
 * dependencies from AppHost and must run before any injected field of the fragment is read.
 */
package com.zenvavex.goat.shoppabledialog

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import dagger.Component

@Component(
        dependencies = [
            AndroidDependencies::class,
            AnalyticsProvider::class
        ]
)
interface ShoppableDialogComponent {

    fun inject(shoppableDialog: ShoppableDialogFragment)

    @Component.Factory
    interface ComponentBuilder {
        fun build(
                androidComponent: AndroidDependencies,
                analyticsComponent: AnalyticsProvider
        ): ShoppableDialogComponent
    }

    companion object Factory {
        fun create(): ShoppableDialogComponent {
            return ShoppableDialogComponents.factory().build(
                AppHost.getComponent(),
                AppHost.getComponent()
            )
        }
    }
}
