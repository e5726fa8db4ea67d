package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.overlay.SearchOverlayState.Section2.SearchMessageSection2;

/**
 * Builder for the message section. It takes data and a numeric id only.
 */
public abstract interface SearchMessageSectionModelBuilder
{
  public abstract SearchMessageSectionModelBuilder data(SearchMessageSection2 data);
  
  public abstract SearchMessageSectionModelBuilder id(Number... ids);
}
