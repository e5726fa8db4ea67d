package com.zenvavex.goat.checkout.ui;

/** A builder interface to be used with {@link EmptyStateMessageEpoxyModel_} to construct a list. */

public interface EmptyStateMessageModelBuilder {

  /**
   * Each setter returns the builder so calls can be chained.
   */
  EmptyStateMessageModelBuilder id(CharSequence key);

  EmptyStateMessageModelBuilder emptyStateMsg(String emptyStateMsg);
}
