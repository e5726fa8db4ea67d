/*
 * A chainable builder for the title row, setting its text and its Epoxy id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface ProductTemplateTitleModelBuilder {
  ProductTemplateTitleModelBuilder title(String title);

  ProductTemplateTitleModelBuilder id(CharSequence id);
}
