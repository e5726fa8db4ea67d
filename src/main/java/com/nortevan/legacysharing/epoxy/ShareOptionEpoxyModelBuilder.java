/*
 * Chainable setters for a share option list item: whether sharing is available, its option data,
 * and an id built from numbers. Each returns the builder so calls can be strung together.
 */
package com.nortevan.legacysharing.epoxy;

public interface ShareOptionEpoxyModelBuilder {
  ShareOptionEpoxyModelBuilder sharingAvailable(boolean sharingAvailable);

  ShareOptionEpoxyModelBuilder optionData(ShareOptionModel.OptionData optionData);

  ShareOptionEpoxyModelBuilder id(Number... ids);
}
