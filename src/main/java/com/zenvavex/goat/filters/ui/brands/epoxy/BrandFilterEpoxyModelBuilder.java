/*
 * Declares the chainable setters a caller uses to build a brand row: the brand, a CharSequence id
 * and the intent subject, each returning the builder.
 */
package com.zenvavex.goat.filters.ui.brands.epoxy;

import com.zenvavex.goat.filters.domain.BrandsMapping;
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel;

public interface BrandFilterEpoxyModelBuilder {
  BrandFilterEpoxyModelBuilder eachBrandOption(BrandsMapping brandOption);

  BrandFilterEpoxyModelBuilder id(CharSequence id);

  BrandFilterEpoxyModelBuilder intentsSubject(
      io.reactivex.subjects.PublishSubject<BrandsFilterViewModel.Intent> intentsSubject);
}
