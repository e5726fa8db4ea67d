package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.MasonryListDetailItemData2;

/**
 * Chainable setters for a product list item keyed by text.
 */
public interface DetailedProductListItemModelBuilder {

    DetailedProductListItemModelBuilder data(MasonryListDetailItemData2 data);

    DetailedProductListItemModelBuilder listener(ShelfCardClickListener listener);

    DetailedProductListItemModelBuilder id(CharSequence key);
}
