/*
 * Builder contract for the empty-search placeholder; only an id is settable.
 */
package com.zenvavex.goat.currency.ui.main.epoxy;

public interface EmptySearchResultModelBuilder {
  EmptySearchResultModelBuilder id(CharSequence id);
}
