/*
 * Fluent setters for a brand filter row model; each returns the builder, so id, option and click
 * listener calls chain.
 */
package com.nortevan.search.epoxy;

import com.nortevan.search.FacetOption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrandFilterRowItemModelBuilder {
  BrandFilterRowItemModelBuilder id(@Nullable CharSequence id);

  BrandFilterRowItemModelBuilder brandFacetOption(@NotNull FacetOption brandFacetOption);

  BrandFilterRowItemModelBuilder clickListener(@NotNull BrandFilterOptionListener clickListener);
}
