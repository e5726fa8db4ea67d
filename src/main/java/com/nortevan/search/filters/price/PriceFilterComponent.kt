/*
 * Dagger component that builds the price filter view model. Its factory binds the facet and the
 * coordinator as instances and takes a CurrencyRepoProvider as a component dependency. create()
 * gets that provider from AppHost.getComponent().
 */
package com.nortevan.search.filters.price

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.search.Facet
import dagger.BindsInstance

interface PriceFilterComponent {

    fun interface ComponentBuilder {
        fun build(
            @BindsInstance facet: Facet,
            currenciesComponent: CurrencyRepoProvider,
            @BindsInstance priceFilterCoordinator: PriceFilterCoordinator
        ): PriceFilterComponent
    }

    fun createPresenter(): PriceFilterViewModel

    companion object {
        fun create(priceFilterCoordinator: PriceFilterCoordinator, facet: Facet): PriceFilterComponent =
            DaggerPriceFilterComponent.factory().build(
                facet,
                AppHost.getComponent(),
                priceFilterCoordinator
            )
    }
}
