/*
 * Chainable builder contract for a recommended-product grid cell: the product, a CharSequence id,
 * its index in the grid and a ProductTemplateGridListener, each setter returning the builder.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState;

public interface ProductTemplateProductGridModelBuilder {
  ProductTemplateProductGridModelBuilder recommendedProduct(ProductDisplayViewState.RecommendedProduct recommendedProduct);

  ProductTemplateProductGridModelBuilder id(CharSequence id);

  ProductTemplateProductGridModelBuilder index(int index);

  ProductTemplateProductGridModelBuilder listener(
      ProductTemplateGridModel.ProductTemplateGridListener listener);
}
