package com.nortevan.common.ui;

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate;

/**
 * <p>
 * Represents a model builder for {@link ProductViewModel}.
 * </p>
 */
public interface ProductViewModelBuilder {
  /**
   * Every setter returns the builder so calls can be chained. setProduct must be called before the
   * model is added.
   */
  ProductViewModelBuilder setProductClickListener(ProductClickListener clickListener);

  ProductViewModelBuilder darkModeEnabled(boolean darkModeEnabled);

  /**
   * @param ids Stable IDs for the model
   */
  ProductViewModelBuilder id(Number... ids);

  /**
   * @param product Required.
   */
  ProductViewModelBuilder setProduct(ExtendedProductTemplate product);
}
