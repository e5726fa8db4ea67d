/*
 * Chainable setters for a product grid section model: its ProductGrid data, numeric ids and a
 * RecentItemListener.
 */
package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.overlay.SearchOverlayState.Section.ProductGrid;

public abstract interface ProductGridSectionModelBuilder
{
  public abstract ProductGridSectionModelBuilder data(ProductGrid data);
  
  public abstract ProductGridSectionModelBuilder id(Number... ids);
  
  public abstract ProductGridSectionModelBuilder listener(RecentItemListener listener);
}
