/*
 * Dagger factory for FilterPresenter. On each get() it takes a new FilterPresenterImpl from the
 * provider and passes it through the module's bindPresenter. Whether the implementation is shared
 * between calls depends on the provider. The static providePresenter does the same work for a
 * caller that already has both objects.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity;

import com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenter;
import com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlgFilterPresenterFactory implements Factory<FilterPresenter> {
    private final AlgFilterActivityModule module;
    private final Provider<FilterPresenterImpl> presenterProvider;

    public AlgFilterPresenterFactory(AlgFilterActivityModule algFilterActivityModule, Provider<FilterPresenterImpl> provider) {
        this.module = algFilterActivityModule;
        this.presenterProvider = provider;
    }

    public static AlgFilterPresenterFactory create(AlgFilterActivityModule algFilterActivityModule, Provider<FilterPresenterImpl> provider) {
        return new AlgFilterPresenterFactory(algFilterActivityModule, provider);
    }

    public static FilterPresenter providePresenter(AlgFilterActivityModule algFilterActivityModule, FilterPresenterImpl filterPresenterImpl) {
        // A null result from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(algFilterActivityModule.bindPresenter(filterPresenterImpl));
    }

    @Override
    public FilterPresenter get() {
        // The implementation is requested from the provider on every call, so nothing is cached at
        // this level.
        return providePresenter(this.module, this.presenterProvider.get());
    }
}
