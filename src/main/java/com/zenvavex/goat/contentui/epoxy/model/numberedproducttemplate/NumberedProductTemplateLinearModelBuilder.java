/*
 * Declares the chained setters for the numbered linear product template model: a carousel index,
 * numeric ids, a visibility flow, a click listener and a map from Integer keys to product
 * templates.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate;

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * Builder for {@link NumberedProductTemplateLinearViewModel}.
 */
public interface NumberedProductTemplateLinearModelBuilder {

  NumberedProductTemplateLinearModelBuilder carouselIndex(int index);

  NumberedProductTemplateLinearModelBuilder id(Number... key);

  NumberedProductTemplateLinearModelBuilder itemVisibilityFlow(
      Flow<Integer> model);

  NumberedProductTemplateLinearModelBuilder listener(ProductTemplateListener clickListener);

  NumberedProductTemplateLinearModelBuilder productTemplateMap(
      Map<Integer, ProductTemplate2> model);
}
