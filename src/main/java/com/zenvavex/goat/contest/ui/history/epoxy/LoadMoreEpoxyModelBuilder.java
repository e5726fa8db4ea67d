/*
 * Exposes only a string id setter for the load-more row, returning the builder.
 */
package com.zenvavex.goat.contest.ui.history.epoxy;

public interface LoadMoreEpoxyModelBuilder {
  LoadMoreEpoxyModelBuilder id(CharSequence key);
}
