/*
 * Declares the chainable setters for a category row: the String and Boolean pair, a CharSequence
 * id and the intent subject, each returning the builder.
 */
package com.zenvavex.goat.filters.ui.categories.epoxy;

import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel;

import kotlin.Pair;

public interface CategoryFilterEpoxyModelBuilder {
  CategoryFilterEpoxyModelBuilder eachCategoryOption(
      Pair<String, Boolean> categoryOption);

  CategoryFilterEpoxyModelBuilder id(CharSequence id);

  CategoryFilterEpoxyModelBuilder intentsSubject(
      io.reactivex.subjects.PublishSubject<CategoriesFilterViewModel.Intent> intentsSubject);
}
