/*
 * Declares the chainable setters for a category filter item model. Each one returns the builder,
 * and CategoryFilterItemModel implements them.
 */
package com.nortevan.search.filters.category.epoxy;

import com.nortevan.search.FacetOption;

public interface CategoryFilterItemModelBuilder {
  CategoryFilterItemModelBuilder setCategorySelected(boolean categorySelected);

  CategoryFilterItemModelBuilder setCategoryBracketClickListener(CategoryFilterClickListener categoryFilterListener);

  CategoryFilterItemModelBuilder id(CharSequence key);

  CategoryFilterItemModelBuilder setFacetOption(FacetOption param);
}
