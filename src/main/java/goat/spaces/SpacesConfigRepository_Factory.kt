/*
 * Implements a Dagger Factory that builds SpacesConfigRepository from providers of its three
 * dependencies, and offers static helpers to create the factory or the repository directly.
 */
package goat.spaces

import dagger.internal.Factory

import goat.spaces.model.ProductDataMapper

import javax.inject.Provider

class SpacesConfigRepository_Factory(
    private val groupRequester: Provider<GroupRequester>,
    private val productItemRepository: Provider<ProductItemRepository>,
    private val productDataMapper: Provider<ProductDataMapper>,
) : Factory<SpacesConfigRepository> {
    /**
     * Calls get on each provider at every invocation, so every call returns a new repository
     * instance.
     */
    override fun get(): SpacesConfigRepository {
        return newInstance(
            groupRequester.get(),
            productItemRepository.get(),
            productDataMapper.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            groupRequester: Provider<GroupRequester>,
            productItemRepository: Provider<ProductItemRepository>,
            productDataMapper: Provider<ProductDataMapper>,
        ): SpacesConfigRepository_Factory = SpacesConfigRepository_Factory(
            groupRequester,
            productItemRepository,
            productDataMapper,
        )

        /**
         * Constructs the repository from ready dependencies without providers, and get delegates
         * here. JvmStatic exposes both companion functions to Java as static methods.
         */
        @JvmStatic
        fun newInstance(
            groupRequester: GroupRequester,
            productItemRepository: ProductItemRepository,
            productDataMapper: ProductDataMapper,
        ): SpacesConfigRepository = SpacesConfigRepository(
            groupRequester,
            productItemRepository,
            productDataMapper,
        )
    }
}
