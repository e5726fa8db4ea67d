/*
 * Dagger module that binds HistoricalDataInteractor to HistoricalDataInteractorImpl. It returns
 * the injected impl as the interface type, without wrapping it.
 */
package com.zenvavex.goat.modules;

import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractor;
import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductTemplateModule {

  @Provides
  HistoricalDataInteractor provideProductTemplateInteractor(HistoricalDataInteractorImpl productTemplateInteractor) {
    return productTemplateInteractor;
  }
}
