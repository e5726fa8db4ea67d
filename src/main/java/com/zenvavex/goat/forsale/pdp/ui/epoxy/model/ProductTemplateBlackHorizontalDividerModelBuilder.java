/*
 * A chainable builder for the divider row that exposes only its id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface ProductTemplateBlackHorizontalDividerModelBuilder {
  ProductTemplateBlackHorizontalDividerModelBuilder id(CharSequence id);
}
