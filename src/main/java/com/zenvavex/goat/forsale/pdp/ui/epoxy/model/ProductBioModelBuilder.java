/*
 * Chainable setters for the bio row model; each returns the builder, and id supplies the key Epoxy
 * uses to tell rows apart.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface ProductBioModelBuilder {
  ProductBioModelBuilder storyHtml(String storyHtml);

  ProductBioModelBuilder mcqProduct(boolean mcqProduct);

  ProductBioModelBuilder raffle(boolean raffle);

  ProductBioModelBuilder modelSizing(ProductDetailsModel.ProductDetailsCallbacks modelSizing);

  ProductBioModelBuilder surpriseDrop(boolean surpriseDrop);

  ProductBioModelBuilder bioTitle(String bioTitle);

  ProductBioModelBuilder id(CharSequence id);
}
