/*
 * Chainable contract whose only step assigns a text key as the divider model's id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface DividerModelBuilder {

  DividerModelBuilder id(CharSequence key);
}
