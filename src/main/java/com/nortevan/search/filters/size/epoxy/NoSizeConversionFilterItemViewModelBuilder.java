/*
 * Fluent setter contract for the size row model; each method returns the builder so calls can
 * chain.
 */
package com.nortevan.search.filters.size.epoxy;

import com.zenvavex.goat.enums.api.Gender;
import com.zenvavex.goat.enums.api.ProductType;
import com.nortevan.search.SizeData;

import java.util.Set;

/**
 * EpoxyModelBuilder for NoSizeConversionFilterItemViewModel
 */
public interface NoSizeConversionFilterItemViewModelBuilder {
  /**
   * Only a CharSequence id is declared here; the model supplies the other id overloads.
   */
  NoSizeConversionFilterItemViewModelBuilder id(CharSequence id);

  NoSizeConversionFilterItemViewModelBuilder productType(ProductType productType);

  NoSizeConversionFilterItemViewModelBuilder sizeData(SizeData sizeData);

  NoSizeConversionFilterItemViewModelBuilder selectedGender(Gender selectedGender);

  NoSizeConversionFilterItemViewModelBuilder sizeSelectionSet(Set<String> sizeSelectionSet);

  /**
   * The one optional property; addTo in the model requires all the others.
   */
  NoSizeConversionFilterItemViewModelBuilder sizeClickListener(SizeFilterListener sizeClickListener);
}
