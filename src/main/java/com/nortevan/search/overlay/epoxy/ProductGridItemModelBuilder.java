/*
 * Chainable setters for a product grid item model: an id key, a ProductGridListener and the
 * ProductGridItem to show.
 */
package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.ProductGridItem;

public abstract interface ProductGridItemModelBuilder
{
  public abstract ProductGridItemModelBuilder id(CharSequence key);
  
  public abstract ProductGridItemModelBuilder setListener(ProductGridListener listener);
  
  public abstract ProductGridItemModelBuilder setProduct(ProductGridItem product);
}
