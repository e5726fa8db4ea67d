/*
 * Builds the search landing dependency graph and exposes its view model. Callers use
 * Factory.create, which fetches the app-wide AppComponent from AppHost and derives the consumer
 * segment and search API components from it. It then passes those, together with the caller's
 * error handler, screen listener and two Int multipliers, to the Builder's build method.
 */
package com.nortevan.search.landing

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.search.SearchApiComponent
import com.nortevan.search.SearchScreenListener
import com.nortevan.search.searchApiComponent
import dagger.Component

internal interface SearchLandingComponent {

    /**
     * Callers get the SearchLandingViewModel from the built graph through this property.
     */
    val searchLandingStore: SearchLandingViewModel

    companion object Factory {

        fun create(
            searchLandingCoordinator: ErrorHandler,
            searchCoordinator: SearchScreenListener,
            recyclerViewCustomWidthBaseMultiplier: Int,
            recyclerViewCustomWidthIncrementMultiplier: Int,
        ): SearchLandingComponent {
            // Read once, so the same AppComponent supplies both derived components and is also
            // passed in itself.
            val goatComponent = AppHost.getComponent()
            return SearchLandingComponentFactory.builder()
                .build(
                    goatComponent = goatComponent,
                    consumerSegmentComponent = goatComponent.consumerSegmentComponent,
                    apiComponent = goatComponent.searchApiComponent(),
                    searchLandingCoordinator = searchLandingCoordinator,
                    searchCoordinator = searchCoordinator,
                    recyclerViewCustomWidthBaseMultiplier = recyclerViewCustomWidthBaseMultiplier,
                    recyclerViewCustomWidthIncrementMultiplier = recyclerViewCustomWidthIncrementMultiplier
                )
        }

    }

    @Component.Factory
    interface Builder {

        /**
         * Takes the shared app component plus the caller-supplied handlers and multipliers. create
         * fills every argument by name, so a parameter added here must also be added there.
         */
        fun build(
            goatComponent: AppComponent,
            consumerSegmentComponent: ConsumerSegmentProvider,
            apiComponent: SearchApiComponent,
            searchLandingCoordinator: ErrorHandler,
            searchCoordinator: SearchScreenListener,
            recyclerViewCustomWidthBaseMultiplier: Int,
            recyclerViewCustomWidthIncrementMultiplier: Int

        ): SearchLandingComponent

    }

}
