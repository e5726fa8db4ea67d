/*
 * Creates a FiltersInteractor from seven providers: resources, size context, API client, brand
 * provider, repository, screen type and source id. Each get() fetches all of them and builds a new
 * interactor. In the filters component the size context, brand provider and source id providers
 * are scoped, so repeated calls share those pieces. The component also wraps this factory in
 * DoubleCheck, so only one interactor is built per component.
 */
package com.zenvavex.goat.filters.domain;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.repo.commons.FiltersRepository;
import com.zenvavex.goat.resources.ResourceProvider;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.nortevan.filter.FilterScreenType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterUseCaseFactory implements Factory<FiltersInteractor> {

    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<SizeContext> sizeContextProvider;
    private final Provider<GoatApiClient> clientProvider;
    /**
     * Typed as the BrandsProvider interface; the filters component fills it with a scoped provider
     * of BrandFilterSource through a raw cast.
     */
    private final Provider<BrandsProvider> filterRulesProvider;
    private final Provider<FiltersRepository> repositoryProvider;
    private final Provider<FilterScreenType> filterProvider;
    private final Provider<String> sourceIdProvider;

    public FilterUseCaseFactory(Provider<ResourceProvider> resourcesProvider, Provider<SizeContext> sizeContextProvider,
                                Provider<GoatApiClient> clientProvider, Provider<BrandsProvider> filterRulesProvider,
                                Provider<FiltersRepository> repositoryProvider, Provider<FilterScreenType> filterProvider,
                                Provider<String> sourceIdProvider) {
        this.resourcesProvider = resourcesProvider;
        this.sizeContextProvider = sizeContextProvider;
        this.clientProvider = clientProvider;
        this.filterRulesProvider = filterRulesProvider;
        this.repositoryProvider = repositoryProvider;
        this.filterProvider = filterProvider;
        this.sourceIdProvider = sourceIdProvider;
    }

    public static FilterUseCaseFactory create(Provider<ResourceProvider> resourcesProvider, Provider<SizeContext> sizeContextProvider,
                                              Provider<GoatApiClient> clientProvider, Provider<BrandsProvider> filterRulesProvider,
                                              Provider<FiltersRepository> repositoryProvider, Provider<FilterScreenType> filterProvider,
                                              Provider<String> sourceIdProvider) {
        return new FilterUseCaseFactory(resourcesProvider, sizeContextProvider, clientProvider, filterRulesProvider, repositoryProvider, filterProvider, sourceIdProvider);
    }

    /**
     * Arguments are passed straight to the FiltersInteractor constructor in the same order.
     * Because the static form takes plain values, it can be called without any providers.
     */
    public static FiltersInteractor provideFilterUseCase(ResourceProvider resourcesProvider, SizeContext sizeContext, GoatApiClient client, BrandsProvider filterSource, FiltersRepository filtersRepository, FilterScreenType filter, String id) {
        return new FiltersInteractor(resourcesProvider, sizeContext, client, filterSource, filtersRepository, filter, id);
    }

    @Override
    public FiltersInteractor get() {
        // Each get() calls all seven providers in field order. Unscoped ones, such as the
        // app-component adapters, are asked again every time rather than reusing an earlier
        // object.
        return provideFilterUseCase(resourcesProvider.get(), sizeContextProvider.get(), clientProvider.get(), filterRulesProvider.get(), repositoryProvider.get(), filterProvider.get(), sourceIdProvider.get());
    }
}
