/*
 * Chainable setters for a search message section model: the SearchMessage data and numeric ids.
 */
package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.overlay.SearchOverlayState.Section.SearchMessage;

public abstract interface SearchMessageSectionModelBuilder
{
  public abstract SearchMessageSectionModelBuilder data(SearchMessage data);
  
  public abstract SearchMessageSectionModelBuilder id(Number... ids);
}
