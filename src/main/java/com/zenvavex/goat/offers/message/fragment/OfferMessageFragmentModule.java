/*
 * Dagger module that holds the view passed to its constructor and provides it, and exposes the
 * injected OfferMessagePresenterImpl as the OfferMessagePresenter binding. The presenter is built
 * from this graph, so it gets the same view instance the module was given.
 */
package com.zenvavex.goat.offers.message.fragment;

import com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenter;
import com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenterImpl;
import com.zenvavex.goat.offers.message.fragment.view.OfferMessageView;
import dagger.Module;
import dagger.Provides;

@Module
public class OfferMessageFragmentModule {
  private OfferMessageView view;

  public OfferMessageFragmentModule(OfferMessageView view) {
    this.view = view;
  }

  @Provides
  OfferMessageView provideView() {
    return view;
  }

  @Provides
  OfferMessagePresenter providePresenter(OfferMessagePresenterImpl presenter) {
    return presenter;
  }
}
