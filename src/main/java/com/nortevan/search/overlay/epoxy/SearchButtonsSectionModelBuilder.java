/*
 * Chainable setters for a search buttons section model: its SearchButtons data, numeric ids and a
 * RecentItemListener.
 */
package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.overlay.SearchOverlayState.Section.SearchButtons;

public abstract interface SearchButtonsSectionModelBuilder
{
  public abstract SearchButtonsSectionModelBuilder data(SearchButtons data);
  
  public abstract SearchButtonsSectionModelBuilder id(Number... ids);
  
  public abstract SearchButtonsSectionModelBuilder listener(RecentItemListener listener);
}
