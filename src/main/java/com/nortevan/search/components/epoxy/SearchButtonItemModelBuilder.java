/*
 * Fluent setters for a search button row model; each returns the builder, so id, data and listener
 * calls chain in one expression.
 */
package com.nortevan.search.components.epoxy;

import com.nortevan.search.SearchButtonData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchButtonItemModelBuilder {
  SearchButtonItemModelBuilder id(@Nullable Number... ids);

  SearchButtonItemModelBuilder data(@NotNull SearchButtonData data);

  SearchButtonItemModelBuilder listener(@NotNull SearchButtonListener listener);
}
