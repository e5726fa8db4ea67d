package com.nortevan.search.products_content;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class ContentLayouts {
    public static final int searchProductsContent = R.layout.search_products_content;
}
