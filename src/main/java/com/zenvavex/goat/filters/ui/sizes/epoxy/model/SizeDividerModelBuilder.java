/*
 * Exposes only the string id setter for a divider model, returning the builder for chaining.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model;

public interface SizeDividerModelBuilder {

    SizeDividerModelBuilder id(CharSequence key);
}
