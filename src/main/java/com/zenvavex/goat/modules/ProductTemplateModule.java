package com.zenvavex.goat.modules;

import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractor;
import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractorImpl;

public class ProductTemplateModule {

  /**
   * Binds the interface to the given impl by returning that same object unchanged.
   */
  HistoricalDataInteractor provideProductTemplateInteractor(HistoricalDataInteractorImpl productTemplateInteractor) {
    return productTemplateInteractor;
  }
}
