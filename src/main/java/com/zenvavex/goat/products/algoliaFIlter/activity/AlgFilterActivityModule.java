/*
 * Dagger module that holds the filter view passed in at construction and offers it for injection,
 * and that provides FilterPresenterImpl wherever a FilterPresenter is requested.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity;

import com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenter;
import com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenterImpl;
import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterView;

import dagger.Module;
import dagger.Provides;

@Module
public class AlgFilterActivityModule {
    private AlgFilterView view;

    public AlgFilterActivityModule(AlgFilterView view) {
        this.view = view;
    }

    @Provides
    FilterPresenter bindPresenter(FilterPresenterImpl filterPresenterImpl) {
        return filterPresenterImpl;
    }

    @Provides
    AlgFilterView provideView() {
        return this.view;
    }
}
