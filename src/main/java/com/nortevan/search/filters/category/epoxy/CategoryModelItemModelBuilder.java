/*
 * Declares the chainable setters for a category model item model: total count, id key, selected
 * sub-categories, facet option list, title and click listener. Each returns the builder, and
 * CategoryModelItemModel implements them.
 */
package com.nortevan.search.filters.category.epoxy;

import com.nortevan.search.FacetOption;

import java.util.List;
import java.util.Set;

public interface CategoryModelItemModelBuilder {
  CategoryModelItemModelBuilder setCategoryTotalItemsCount(Integer categoryTotalItemsCount);

  CategoryModelItemModelBuilder id(CharSequence key);

  CategoryModelItemModelBuilder setSelectedSubCategories(Set<String> selectedSubCategories);

  CategoryModelItemModelBuilder setFilterData(List<FacetOption> filterData);

  CategoryModelItemModelBuilder setCategoryTitle(String categoryTitle);

  CategoryModelItemModelBuilder setClickListener(CategoryFilterClickListener categoryFilterListener);
}
