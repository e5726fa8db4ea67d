/*
 * Builds the brand filter presenter through a Dagger component. Factory.create passes the facet
 * and coordinator into the generated component's factory, and the returned host creates the store.
 * PresenterFactory describes the shape of that factory.
 */
package com.nortevan.search.brand

import com.nortevan.search.Facet

interface BrandFilterPresenterHost
{
    fun createPresenter(): BrandFilterStore

    companion object Factory
    {
        fun create(
            facet: Facet,
            brandFilterCoordinator: BrandFilterCoordinator
        ): BrandFilterPresenterHost = DaggerBrandComponent
            .factory()
            .create(
                facet = facet,
                brandFilterCoordinator = brandFilterCoordinator
            )
    }

    interface PresenterFactory
    {
        fun create(
            facet: Facet,
            brandFilterCoordinator: BrandFilterCoordinator
        ): BrandFilterPresenterHost
    }
}
