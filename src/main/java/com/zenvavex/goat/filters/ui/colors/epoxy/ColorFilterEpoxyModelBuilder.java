/*
 * Declares the chainable setters for a color row: a CharSequence id, the intent subject and the
 * ColorsMapping, each returning the builder for further calls.
 */
package com.zenvavex.goat.filters.ui.colors.epoxy;

import com.zenvavex.goat.filters.domain.ColorsMapping;
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel;

public interface ColorFilterEpoxyModelBuilder {
  ColorFilterEpoxyModelBuilder id(CharSequence id);

  ColorFilterEpoxyModelBuilder intentsSubject(
      io.reactivex.subjects.PublishSubject<ColorsFilterViewModel.Intent> intentsSubject);

  ColorFilterEpoxyModelBuilder eachColorOption(ColorsMapping eachColorOption);
}
