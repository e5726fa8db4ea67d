package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.overlay.SearchOverlayState.Section2.SearchButtonsSection2;

/**
 * Builder for the search buttons section model. data must be set before the model is added.
 */
public abstract interface SearchButtonsSectionModelBuilder
{
  public abstract SearchButtonsSectionModelBuilder data(SearchButtonsSection2 data);
  
  public abstract SearchButtonsSectionModelBuilder id(Number... ids);
  
  public abstract SearchButtonsSectionModelBuilder listener(RecentItemListener listener);
}
