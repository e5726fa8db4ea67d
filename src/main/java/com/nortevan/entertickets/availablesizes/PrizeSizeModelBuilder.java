/*
 * Chainable setters for a size item model: each returns the builder, so size, selection, ids and
 * click listener can be set in one expression.
 */
package com.nortevan.entertickets.availablesizes;

public interface PrizeSizeModelBuilder {
  PrizeSizeModelBuilder setSize(String size);

  PrizeSizeModelBuilder setSizeSelected(boolean sizeSelected);

  PrizeSizeModelBuilder id(Number... ids);

  PrizeSizeModelBuilder setAvailableSizeClickListener(OnSizeClickListener availableSizeClickListener);
}
