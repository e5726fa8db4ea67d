/*
 * Same single-step text-key id contract as the plain divider builder, declared as its own type for
 * the gray divider model.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface GrayDividerModelBuilder {

  GrayDividerModelBuilder id(CharSequence key);
}
