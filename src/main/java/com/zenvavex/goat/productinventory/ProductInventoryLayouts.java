package com.zenvavex.goat.productinventory;

import com.zenvavex.goat.R;

public final class ProductInventoryLayouts {
  /**
   * Compile-time constant: callers inline it, so a change takes effect only after they are
   * recompiled.
   */
  public static final int productInventoryLayout = 2130903057;

  /**
   * Header row of the product grid: product title, description and a learn-more link.
   */
  public static final int productDescription = R.layout.product_inventory_description;

  /**
   * Trust screen: toolbar and four text rows (ToolbarTextBinding).
   */
  public static final int toolbarText = R.layout.toolbar_text;
}
