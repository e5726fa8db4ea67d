package com.nortevan.search.filters.size.epoxy;

import com.nortevan.search.SizeConversionFilterData;

import java.util.Set;

/**
 * EpoxyModelBuilder for ProductSizeFilterViewModel (the interface the model implements; the
 * first commit holds the model but not this interface).
 */
public interface ProductSizeFilterViewModelBuilder {
  ProductSizeFilterViewModelBuilder id(Number... ids);

  ProductSizeFilterViewModelBuilder id(CharSequence id);

  ProductSizeFilterViewModelBuilder setSizeConversionData(SizeConversionFilterData sizeConversionFilterData);

  ProductSizeFilterViewModelBuilder setEnabled(boolean enabled);

  ProductSizeFilterViewModelBuilder setSizeSelectionSet(Set<String> sizeSelectionSet);

  ProductSizeFilterViewModelBuilder setLabel(String label);

  ProductSizeFilterViewModelBuilder setSizeClickListener(SizeFilterListener sizeClickListener);
}
