/*
 * Chainable setter contract for product rows; ProductModel implements every method with a
 * covariant ProductModel return, so calls can be chained before addTo.
 */
package com.zenvavex.goat.search.ui.products;

import com.zenvavex.goat.search.domain.model.SearchProduct;

public interface ProductModelBuilder {
    ProductModelBuilder id(CharSequence charSequence);

    ProductModelBuilder clickListener(ProductClickListener productClickListener);

    ProductModelBuilder position(int i);

    ProductModelBuilder product(SearchProduct searchProduct2);

    ProductModelBuilder setUsedFilterSelected(boolean z);
}
