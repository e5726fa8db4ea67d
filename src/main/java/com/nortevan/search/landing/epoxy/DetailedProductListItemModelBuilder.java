/*
 * Chaining setters for a product row model: product data, a ShelfCardClickListener and a
 * CharSequence id, implemented by DetailedProductListItemModel.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.DetailedProductItem;

public interface DetailedProductListItemModelBuilder {

    DetailedProductListItemModelBuilder data(DetailedProductItem data);

    DetailedProductListItemModelBuilder listener(ShelfCardClickListener listener);

    DetailedProductListItemModelBuilder id(CharSequence key);
}
