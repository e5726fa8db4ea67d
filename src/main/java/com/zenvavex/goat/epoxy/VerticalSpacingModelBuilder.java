/*
 * Chainable setter contract that VerticalSpacingModel implements, each returning the builder.
 */
package com.zenvavex.goat.epoxy;

public interface VerticalSpacingModelBuilder {
  VerticalSpacingModelBuilder spacingHeight(int spacingHeight);

  VerticalSpacingModelBuilder id(CharSequence key);
}
