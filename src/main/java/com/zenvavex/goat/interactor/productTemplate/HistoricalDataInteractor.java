/*
 * Declares one call that takes a product template's id, code, category, size type, a male flag and
 * a size value, and reports through a ProductTemplateDataListener. The interface also extends
 * Clearable.
 */
package com.zenvavex.goat.interactor.productTemplate;

import com.zenvavex.goat.base.interactor.Clearable;
import com.zenvavex.goat.interactor.productTemplate.listener.ProductTemplateDataListener;

public interface HistoricalDataInteractor extends Clearable {
  void loadHistoricalData(
      int productTemplateId,
      String productCode,
      String productCategory,
      String algoSizeType,
      boolean male,
      float sizeValue,
      ProductTemplateDataListener listener);
}
