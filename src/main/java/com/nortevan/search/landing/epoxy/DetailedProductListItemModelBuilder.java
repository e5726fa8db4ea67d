package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.MasonryListDetailItemData;

/**
 * Chainable setters for a product list item keyed by text.
 */
public interface DetailedProductListItemModelBuilder {

    DetailedProductListItemModelBuilder data(MasonryListDetailItemData data);

    DetailedProductListItemModelBuilder listener(ShelfCardClickListener listener);

    DetailedProductListItemModelBuilder id(CharSequence key);
}
