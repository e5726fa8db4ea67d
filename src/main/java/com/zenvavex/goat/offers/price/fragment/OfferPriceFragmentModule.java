/*
 * Supplies the price screen's view and presenter to Dagger. The view instance is given when the
 * module is created, and PriceFragmentPresenter is bound to PriceFragmentPresenterImpl, which
 * Dagger builds itself.
 */
package com.zenvavex.goat.offers.price.fragment;

import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenter;
import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenterImpl;
import com.zenvavex.goat.offers.price.fragment.view.OfferPriceView;
import dagger.Module;
import dagger.Provides;

@Module
public class OfferPriceFragmentModule {
    /**
     * Kept for the module's lifetime and returned unchanged by each provideView call.
     */
    private OfferPriceView view;

    public OfferPriceFragmentModule(OfferPriceView view) {
        this.view = view;
    }

    @Provides
    PriceFragmentPresenter providePresenter(PriceFragmentPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    OfferPriceView provideView() {
        return view;
    }
}
