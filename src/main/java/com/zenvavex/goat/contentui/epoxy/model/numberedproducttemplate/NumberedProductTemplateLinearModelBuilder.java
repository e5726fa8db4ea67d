package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate;

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * Builder for {@link NumberedProductTemplateLinearViewModel}.
 */
public interface NumberedProductTemplateLinearModelBuilder {

  /**
   * Optional; defaults to 0.
   */
  NumberedProductTemplateLinearModelBuilder carouselIndex(int index);

  NumberedProductTemplateLinearModelBuilder id(Number... key);

  /**
   * Required and non-null, as is the product template map.
   */
  NumberedProductTemplateLinearModelBuilder setItemVisibilityFlow(
      Flow<Integer> model);

  NumberedProductTemplateLinearModelBuilder setListener(ProductTemplateListener clickListener);

  /**
   * Required and non-null. The model throws on add if it is unset.
   */
  NumberedProductTemplateLinearModelBuilder setProductTemplateMap(
      Map<Integer, ProductTemplate2> model);
}
