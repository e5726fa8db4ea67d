package com.zenvavex.goat.contest.ui.sharemenu.epoxy;

/**
 * A builder interface to generate {@link ShareOptionModel} instances for Epoxy.
 */
public interface ShareOptionModelBuilder {
  /**
   * Setters return the builder, so option data, availability and id can be chained in one
   * expression.
   */
  ShareOptionModelBuilder setSharingAvailable(boolean enabled);

  ShareOptionModelBuilder id(Number... ids);

  ShareOptionModelBuilder optionData(
      com.zenvavex.goat.contest.ui.sharemenu.epoxy.ShareOptionModel.OptionData atomOptionData);
}
