/*
 * Chainable setters for a prize size row; each returns the builder so further setters can follow.
 */
package com.zenvavex.goat.contest.ui.enter.epoxy;

public interface PrizeSizeEpoxyModelBuilder {
  PrizeSizeEpoxyModelBuilder shoeSize(String shoeSize);

  PrizeSizeEpoxyModelBuilder listener(PrizeSizeSelectionListener listener);

  PrizeSizeEpoxyModelBuilder selected(boolean selected);

  PrizeSizeEpoxyModelBuilder id(CharSequence key);
}
