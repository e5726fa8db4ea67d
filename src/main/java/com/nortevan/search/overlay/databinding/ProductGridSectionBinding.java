/*
 * Wraps a root view that must itself be a ProductGridSection and exposes it through the public
 * section field. bind throws NullPointerException("rootView") for null and ClassCastException for
 * a view of any other type.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;

import com.nortevan.search.overlay.epoxy.ProductGridSection;

public final class ProductGridSectionBinding
{
  private final ProductGridSection rootSection;
  
  public final ProductGridSection section;
  
  private ProductGridSectionBinding(ProductGridSection rootSection, ProductGridSection section)
  {
    this.rootSection = rootSection;
    this.section = section;
  }
  
  public static ProductGridSectionBinding bind(View rootView)
  {
    if (rootView != null) {
      // Both fields get the same view, because no child lookups are made.
      return new ProductGridSectionBinding((ProductGridSection)rootView, (ProductGridSection)rootView);
    }
    throw new NullPointerException("rootView");
  }
}
