/*
 * Fluent setter contract for a size conversion row model, covering its data, selection set, click
 * listener, enabled state and label. Each setter returns the builder so calls can chain.
 */
package com.nortevan.search.filters.size.epoxy;

import com.nortevan.search.SizeConversionFilterData;

import java.util.Set;

/**
 * EpoxyModelBuilder for SizeConversionFilterItemViewModel
 */
public interface SizeConversionFilterItemViewModelBuilder {
  /**
   * Takes the id as any number of Number parts.
   */
  SizeConversionFilterItemViewModelBuilder id(Number... ids);

  SizeConversionFilterItemViewModelBuilder sizeConversionData(
      SizeConversionFilterData sizeConversionData);

  SizeConversionFilterItemViewModelBuilder sizeSelectionSet(
      Set<String> sizeSelectionSet);

  SizeConversionFilterItemViewModelBuilder clickListener(
      SizeFilterListener sizeClickListener);

  SizeConversionFilterItemViewModelBuilder enabled(boolean enabled);

  SizeConversionFilterItemViewModelBuilder label(String label);
}
